// Stand-in for the game's OwnerHurtByTargetGoal: a tame pet not ordered to sit targets its owner's latest attacker.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
		this.tameAnimal = tameAnimal;
	}

	@Override
	protected LivingEntity candidate() {
		LivingEntity owner = tameAnimal.getOwner();
		// Skips wantsToAttack, which the game's goal checks.
		return owner == null || tameAnimal.isOrderedToSit() ? null : owner.getLastHurtByMob();
	}

	@Override
	protected long candidateTime() {
		return tameAnimal.getOwner().getLastHurtByMobTimestamp();
	}
}
