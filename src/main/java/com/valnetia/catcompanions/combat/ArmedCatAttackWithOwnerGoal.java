/*
 * Lets a cat pick as its target the mob its owner last hit. The base goal's checks run first, and
 * the shared fighting and targeting rules must also pass.
 */
package com.valnetia.catcompanions.combat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.feline.Cat;

public class ArmedCatAttackWithOwnerGoal extends OwnerHurtTargetGoal {
	private final Cat cat;

	public ArmedCatAttackWithOwnerGoal(Cat cat) {
		super(cat);
		this.cat = cat;
	}

	@Override
	public boolean canUse() {
		if (!CatTargetingService.canFight(cat) || !super.canUse()) {
			return false;
		}

		// A missing owner gives a null target, which canTarget rejects.
		LivingEntity target = cat.getOwner() == null ? null : cat.getOwner().getLastHurtMob();
		return CatTargetingService.canTarget(cat, target);
	}
}
