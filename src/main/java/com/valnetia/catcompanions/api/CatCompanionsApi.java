/*
 * Decides whether an item stack counts as cat armor or as a cat weapon. Built-in items are checked
 * first, then any predicates that other code has registered.
 */
package com.valnetia.catcompanions.api;

import com.valnetia.catcompanions.item.CatArmorItem;
import com.valnetia.catcompanions.item.ModItems;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public final class CatCompanionsApi {
	/**
	 * Copy-on-write lists let predicates be registered while a check is iterating, and each check
	 * sees the list as it was when the check started. Registration never removes or deduplicates,
	 * so a predicate added twice is tested twice.
	 */
	private static final List<Predicate<ItemStack>> WEAPON_PREDICATES = new CopyOnWriteArrayList<>();
	private static final List<Predicate<ItemStack>> ARMOR_PREDICATES = new CopyOnWriteArrayList<>();

	private CatCompanionsApi() {
	}

	public static boolean isCatWeapon(ItemStack stack) {
		return ModItems.isCatWeapon(stack) || WEAPON_PREDICATES.stream().anyMatch(predicate -> predicate.test(stack));
	}

	public static boolean isCatArmor(ItemStack stack) {
		return stack.getItem() instanceof CatArmorItem || ModItems.isCatArmor(stack) || ARMOR_PREDICATES.stream().anyMatch(predicate -> predicate.test(stack));
	}

	public static void registerCatWeaponPredicate(Predicate<ItemStack> predicate) {
		WEAPON_PREDICATES.add(predicate);
	}

	public static void registerCatArmorPredicate(Predicate<ItemStack> predicate) {
		ARMOR_PREDICATES.add(predicate);
	}
}
