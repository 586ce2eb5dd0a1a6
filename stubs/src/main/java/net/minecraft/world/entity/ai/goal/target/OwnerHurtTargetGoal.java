// Stand-in for the game's OwnerHurtTargetGoal: a tame, unsitting pet targets whom its owner last hurt, once for each hit.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private long timestamp = -1L;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	@Override
	public boolean canUse() {
		LivingEntity owner = tameAnimal.getOwner();
		return tameAnimal.isTame() && !tameAnimal.isOrderedToSit() && owner != null
				&& owner.getLastHurtMob() != null && owner.getLastHurtMobTimestamp() != timestamp;
	}

	@Override
	public void start() {
		LivingEntity owner = tameAnimal.getOwner();
		targetMob = owner.getLastHurtMob();
		timestamp = owner.getLastHurtMobTimestamp();
		super.start();
	}
}
