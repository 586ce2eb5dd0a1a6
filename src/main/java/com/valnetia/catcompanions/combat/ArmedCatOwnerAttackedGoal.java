/*
 * Lets a cat pick as its target whatever last hurt its owner. The base goal's checks run first,
 * and the shared fighting and targeting rules must also pass.
 */
package com.valnetia.catcompanions.combat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.animal.feline.Cat;

public class ArmedCatOwnerAttackedGoal extends OwnerHurtByTargetGoal {
	private final Cat cat;

	public ArmedCatOwnerAttackedGoal(Cat cat) {
		super(cat);
		this.cat = cat;
	}

	@Override
	public boolean canUse() {
		if (!CatTargetingService.canFight(cat) || !super.canUse()) {
			return false;
		}

		// A missing owner gives a null attacker, which canTarget rejects.
		LivingEntity attacker = cat.getOwner() == null ? null : cat.getOwner().getLastHurtByMob();
		return CatTargetingService.canTarget(cat, attacker);
	}
}
