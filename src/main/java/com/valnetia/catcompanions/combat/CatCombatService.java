/*
 * Runs a cat's weapon strike and the short retreat after it. Per-cat state is kept in two static
 * UUID-keyed collections: when a retreat ends, and whether the owner was warned about a worn
 * weapon. attackWithWeapon checks the target and weapon, deals calculateDamage, starts the retreat
 * and wears the weapon. The pounce goal then calls tickRetreat each tick, which steers the cat
 * away until the deadline passes.
 */
package com.valnetia.catcompanions.combat;

import com.valnetia.catcompanions.equipment.CatEquipmentService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public final class CatCombatService {
	/**
	 * Cats whose owner already got the repair warning. An entry is cleared after a hit that leaves
	 * more than 1 use, so a later wear-down warns again.
	 */
	private static final Set<UUID> LOW_DURABILITY_WARNED = new HashSet<>();
	/**
	 * Game time at which each cat's retreat ends. tickRetreat removes an entry once that time has
	 * passed.
	 */
	private static final Map<UUID, Long> RETREAT_UNTIL = new HashMap<>();

	private static final float OTHER_WEAPON_DAMAGE = 3.0F;
	private static final int RETREAT_TICKS = 24;

	private CatCombatService() {

	}

	public static boolean attackWithWeapon(Cat cat, Entity target) {
		if (!(target instanceof LivingEntity livingTarget) || !CatTargetingService.canTarget(cat, livingTarget)) {
			return false;
		}

		ItemStack weapon = CatEquipmentService.getWeapon(cat);
		// An empty hand still fights barehanded; only a non-empty invalid item blocks the attack.
		if (!weapon.isEmpty() && !CatEquipmentService.isValidWeapon(weapon)) {
			return false;
		}

		// A weapon with 1 or fewer uses left is not swung, so the cat never breaks it; the owner
		// is warned instead.
		if (weapon.isDamageableItem() && weapon.getMaxDamage() - weapon.getDamageValue() <= 1) {
			warnOwner(cat);
			return false;
		}

		if (!(cat.level() instanceof ServerLevel serverLevel)) {
			return false;
		}

		boolean damaged = livingTarget.hurtServer(
				serverLevel,
				cat.damageSources().mobAttack(cat),
				calculateDamage(weapon)
		);
		// Retreat and wear happen only when the hit landed.
		if (!damaged) {
			return false;
		}

		beginRetreat(cat);
		if (!weapon.isEmpty()) {
			weapon.hurtAndBreak(1, cat, EquipmentSlot.MAINHAND);
		}

		if (!weapon.isEmpty() && (!weapon.isDamageableItem() || weapon.getMaxDamage() - weapon.getDamageValue() > 1)) {
			LOW_DURABILITY_WARNED.remove(cat.getUUID());
		}

		return true;
	}

	/**
	 * Damage by held item: empty 2, wooden 3, stone or copper 4, iron 5, golden 6, diamond 7,
	 * netherite 8, anything else 3. Wooden, stone and copper are matched by registry path only, so
	 * items in any namespace with those names match too.
	 */
	public static float calculateDamage(ItemStack weapon) {
		if (weapon.isEmpty()) {
			return 2.0F;
		}

		String path = BuiltInRegistries.ITEM.getKey(weapon.getItem()).getPath();
		if (path.equals("wooden_sword")) {
			return 3.0F;
		} else if (path.equals("stone_sword") || path.equals("copper_sword")) {
			return 4.0F;
		} else if (weapon.is(Items.IRON_SWORD)) {
			return 5.0F;
		} else if (weapon.is(Items.GOLDEN_SWORD)) {
			return 6.0F;
		} else if (weapon.is(Items.DIAMOND_SWORD)) {
			return 7.0F;
		} else if (weapon.is(Items.NETHERITE_SWORD)) {
			return 8.0F;

		}

		return OTHER_WEAPON_DAMAGE;
	}

	private static void beginRetreat(Cat cat) {
		// Example: a hit at game time 1000 keeps the cat retreating through tick 1024.
		RETREAT_UNTIL.put(cat.getUUID(), cat.level().getGameTime() + RETREAT_TICKS);
	}

	public static boolean tickRetreat(Cat cat, LivingEntity target) {
		Long until = RETREAT_UNTIL.get(cat.getUUID());
		if (until == null) {
			return false;
		}
		long now = cat.level().getGameTime();
		if (now > until) {
			RETREAT_UNTIL.remove(cat.getUUID());
			return false;
		}

		Vec3 away = cat.position().subtract(target.position());
		// When the cat and target share a spot, the cat's facing direction is used instead, so
		// there is still a direction to move in.
		if (away.lengthSqr() < 0.0001D) {
			away = Vec3.directionFromRotation(0.0F, cat.getYRot());
		}

		// The vertical part is dropped, so the cat heads for a point 4 blocks away on the level
		// plane at speed 1.45.
		away = new Vec3(away.x, 0.0D, away.z).normalize();
		Vec3 retreat = cat.position().add(away.scale(4.0D));
		cat.getNavigation().moveTo(retreat.x, retreat.y, retreat.z, 1.45D);
		// True tells the caller to skip its normal attack logic this tick.
		return true;
	}

	private static void warnOwner(Cat cat) {
		// Set.add returns false for a cat already warned, so the message goes out once per
		// wear-down. The flag is set even when the owner is not a server player.
		if (LOW_DURABILITY_WARNED.add(cat.getUUID()) && cat.getOwner() instanceof ServerPlayer owner) {
			owner.sendSystemMessage(Component.translatable(
					"text.cat_companions.weapon_needs_repair",
					cat.getDisplayName()
			), true);
		}
	}
}
