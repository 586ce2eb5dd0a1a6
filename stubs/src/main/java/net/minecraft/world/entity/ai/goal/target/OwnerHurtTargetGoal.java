// Stand-in for the game's OwnerHurtTargetGoal: a tame pet not ordered to sit targets whom its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	@Override
	protected LivingEntity candidate() {
		LivingEntity owner = tameAnimal.getOwner();
		// No canAttack or wantsToAttack check here, unlike the game's goal.
		return owner == null || tameAnimal.isOrderedToSit() ? null : owner.getLastHurtMob();
	}

	@Override
	protected long candidateTime() {
		return tameAnimal.getOwner().getLastHurtMobTimestamp();
	}
}
