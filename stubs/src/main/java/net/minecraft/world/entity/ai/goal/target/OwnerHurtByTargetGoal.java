// Stand-in for the game's OwnerHurtByTargetGoal: a tame, unsitting pet targets its owner's latest attacker, once for each hit.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private long timestamp = -1L;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	@Override
	public boolean canUse() {
		LivingEntity owner = tameAnimal.getOwner();
		return tameAnimal.isTame() && !tameAnimal.isOrderedToSit() && owner != null
				&& owner.getLastHurtByMob() != null && owner.getLastHurtByMobTimestamp() != timestamp;
	}

	@Override
	public void start() {
		LivingEntity owner = tameAnimal.getOwner();
		targetMob = owner.getLastHurtByMob();
		timestamp = owner.getLastHurtByMobTimestamp();
		super.start();
	}
}
