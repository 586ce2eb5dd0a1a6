// Stand-in for the game's TamableAnimal: an owner by UUID, and sitting when ordered.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
	private UUID owner;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean isTame() {
		return owner != null;
	}

	public void tame(LivingEntity newOwner) {
		owner = newOwner.getUUID();
	}

	public UUID getOwnerReference() {
		return owner;
	}

	public LivingEntity getOwner() {
		return owner != null && level().getEntity(owner) instanceof LivingEntity living ? living : null;
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return owner != null && owner.equals(entity.getUUID());
	}

	public boolean isOrderedToSit() {
		return orderedToSit;
	}

	/** The stand-in has no sit animation: ordered to sit is the sitting pose. */
	public void setOrderedToSit(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	public boolean isInSittingPose() {
		return orderedToSit;
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		return true;
	}
}
