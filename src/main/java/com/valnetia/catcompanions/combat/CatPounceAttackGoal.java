/*
 * Melee goal for armed cats that adds a retreat after each strike and a short hop toward targets
 * at mid range. Each tick first hands off to the retreat steering in CatCombatService. Otherwise
 * it runs the base melee logic, counts down the pounce cooldown and may launch a pounce. Use,
 * continuation and each attack are all gated by CatTargetingService.
 */
package com.valnetia.catcompanions.combat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.phys.Vec3;

public class CatPounceAttackGoal extends MeleeAttackGoal {
	private final Cat cat;
	private int pounceCooldown;

	public CatPounceAttackGoal(Cat cat) {
		// Speed 1.35; true keeps the chase going even when the target is out of sight.
		super(cat, 1.35D, true);
		this.cat = cat;
	}

	@Override
	public boolean canUse() {
		return CatTargetingService.canFight(cat)
				&& CatTargetingService.canTarget(cat, cat.getTarget())
				&& super.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return CatTargetingService.canFight(cat)
				&& CatTargetingService.canTarget(cat, cat.getTarget())
				&& super.canContinueToUse();
	}

	@Override
	public void tick() {
		LivingEntity retreatTarget = cat.getTarget();
		// While retreating, the base melee tick and the cooldown countdown are both skipped.
		if (retreatTarget != null && CatCombatService.tickRetreat(cat, retreatTarget)) {
			return;
		}
		super.tick();
		if (pounceCooldown > 0) {
			pounceCooldown--;
		}

		LivingEntity target = cat.getTarget();
		if (target == null || pounceCooldown > 0 || cat.isInWater() || !cat.onGround()) {
			return;
		}

		double distance = cat.distanceToSqr(target);
		// These are squared distances: a pounce needs the target between 2 and 5 blocks away and a
		// path still being followed.
		if (distance <= 4.0D || distance >= 25.0D || cat.getNavigation().isDone()) {
			return;
		}

		Vec3 delta = target.position().subtract(cat.position());
		if (Math.abs(delta.y) >= 1.5D) {
			return;
		}

		// Example: a target 4 blocks east gives a push of 0.32 east and 0.28 up. hurtMarked sends
		// the new velocity to clients, and the 35-tick cooldown spaces out pounces.
		Vec3 horizontal = new Vec3(delta.x, 0.0D, delta.z).normalize().scale(0.32D);
		cat.addDeltaMovement(new Vec3(horizontal.x, 0.28D, horizontal.z));
		cat.hurtMarked = true;
		pounceCooldown = 35;
	}

	@Override
	protected void checkAndPerformAttack(LivingEntity target) {
		// Re-checks the target right before the base attack, since it may no longer qualify.
		if (CatTargetingService.canTarget(cat, target)) {
			super.checkAndPerformAttack(target);
		}
	}
}
