/*
 * Shared rules for whether a cat may fight at all and whether an entity is a fair target. Every
 * goal here and the weapon attack rely on them.
 */
package com.valnetia.catcompanions.combat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.feline.Cat;

public final class CatTargetingService {
	private CatTargetingService() {

	}

	public static boolean canFight(Cat cat) {
		// Only tame, adult cats that are not sitting may fight.
		return cat.isTame() && !cat.isBaby() && !cat.isInSittingPose();
	}

	public static boolean canTarget(Cat cat, LivingEntity target) {
		if (target == null || !target.isAlive() || target.isSpectator()) {
			return false;
		}

		LivingEntity owner = cat.getOwner();
		if (owner == null || target == owner || target == cat || target.isAlliedTo(owner) || target.isAlliedTo(cat)) {
			return false;
		}

		// Tame animals with the same owner reference as the cat are spared.
		if (target instanceof TamableAnimal tameable && tameable.isTame() && tameable.getOwnerReference().equals(cat.getOwnerReference())) {
			return false;
		}

		// The cat's own wantsToAttack rule has the final say.
		return cat.wantsToAttack(target, owner);
	}

	public static boolean canTargetEntity(Cat cat, Entity entity) {
		return entity instanceof LivingEntity living && canTarget(cat, living);
	}
}
