/*
 * Lets a cat strike back at whatever last hurt it, once the base revenge checks and the shared
 * fighting and targeting rules all pass.
 */
package com.valnetia.catcompanions.combat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.feline.Cat;

public class ArmedCatRevengeGoal extends HurtByTargetGoal {
	private final Cat cat;

	public ArmedCatRevengeGoal(Cat cat) {
		super(cat);
		this.cat = cat;
	}

	@Override
	public boolean canUse() {
		if (!CatTargetingService.canFight(cat) || !super.canUse()) {
			return false;
		}

		LivingEntity attacker = cat.getLastHurtByMob();
		return CatTargetingService.canTarget(cat, attacker);
	}
}
