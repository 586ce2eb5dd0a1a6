/*
 * Links a cat's armor stack to its health and to the damage it takes. The armor's maxHealth
 * becomes a single named max-health bonus above the vanilla 10. Each hit is scaled down by the
 * armor's reduction and wears the armor down. reduceDamage re-syncs the health bonus before
 * reading the armor, so max health follows armor swaps.
 */
package com.valnetia.catcompanions.combat;

import com.valnetia.catcompanions.CatCompanions;
import com.valnetia.catcompanions.equipment.CatEquipmentService;
import com.valnetia.catcompanions.item.CatArmorItem;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;

public final class CatArmorService {
	private static final Identifier ARMOR_HEALTH_MODIFIER_ID = CatCompanions.id("cat_armor_health_bonus");
	private static final float VANILLA_CAT_HEALTH = 10.0F;

	private CatArmorService() {

	}

	public static void applyArmorHealth(Cat cat) {
		// Only the server changes attributes; client calls do nothing.
		if (cat.level().isClientSide()) {
			return;
		}

		AttributeInstance maxHealth = cat.getAttribute(Attributes.MAX_HEALTH);
		if (maxHealth == null) {
			return;
		}

		ItemStack armor = CatEquipmentService.getArmor(cat);
		// Example: armor with maxHealth 20 gives a bonus of 10. No cat armor, or a maxHealth of 10
		// or less, gives 0, and the modifier is removed.
		float targetMax = armor.getItem() instanceof CatArmorItem catArmor ? catArmor.maxHealth() : VANILLA_CAT_HEALTH;
		float targetBonus = Math.max(0.0F, targetMax - VANILLA_CAT_HEALTH);
		AttributeModifier existing = maxHealth.getModifier(ARMOR_HEALTH_MODIFIER_ID);
		// Returns early when the modifier already matches within 0.001, so repeated calls leave
		// the attribute and health alone.
		if (existing != null && Math.abs(existing.amount() - targetBonus) < 0.001D) {
			return;
		}

		// Max health is read before the change so any gain can be passed on. Going from 10 to 20
		// with 8 health leaves the cat at 18. A drop only clamps health down to the new max.
		float oldMax = cat.getMaxHealth();
		maxHealth.removeModifier(ARMOR_HEALTH_MODIFIER_ID);
		if (targetBonus > 0.0F) {
			maxHealth.addPermanentModifier(new AttributeModifier(
					ARMOR_HEALTH_MODIFIER_ID,
					targetBonus,
					AttributeModifier.Operation.ADD_VALUE
			));
		}

		float newMax = cat.getMaxHealth();
		if (newMax > oldMax) {
			cat.setHealth(Math.min(newMax, cat.getHealth() + (newMax - oldMax)));
		} else if (cat.getHealth() > newMax) {
			cat.setHealth(newMax);
		}
	}

	/**
	 * Zero or negative amounts and hits from creative players pass through unchanged and cost no
	 * durability.
	 */
	public static float reduceDamage(Cat cat, ServerLevel level, DamageSource source, float amount) {
		if (amount <= 0.0F || source.isCreativePlayer()) {
			return amount;
		}

		applyArmorHealth(cat);
		ItemStack armor = CatEquipmentService.getArmor(cat);
		if (!(armor.getItem() instanceof CatArmorItem catArmor)) {
			return amount;
		}

		// Example: a reduction of 0.6 turns 5 damage into 2. On a 0.3 hit, the 0.12 result is
		// raised back to 0.25.
		float reduction = amount * catArmor.damageReduction();
		// Damage never drops below 0.25 (or a smaller hit's own amount), so armored cats still take some harm.
		float result = Math.max(Math.min(0.25F, amount), amount - reduction);
		if (armor.isDamageableItem()) {
			// Cost uses the damage before reduction, divided by the divisor (at least 1), rounded,
			// with a minimum of 1. Example: 7 damage with a divisor of 4 costs 2.
			int durabilityCost = Math.max(1, Math.round(amount / Math.max(1, catArmor.durabilityLossDivisor())));
			armor.hurtAndBreak(durabilityCost, cat, EquipmentSlot.CHEST);
		}

		return result;
	}
}
