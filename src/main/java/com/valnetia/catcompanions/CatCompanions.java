/*
 * Registers the mod's items and menu types at startup, then listens for players using an entity so
 * an owner can manage the gear of a tamed adult cat. A sneaking use opens the equipment menu.
 * Otherwise a held armor or weapon item is moved one at a time into the cat's matching empty slot,
 * with armor checked first. Every other case returns PASS, so vanilla or other handlers still act.
 */
package com.valnetia.catcompanions;

import com.valnetia.catcompanions.equipment.CatEquipmentService;
import com.valnetia.catcompanions.item.ModItems;
import com.valnetia.catcompanions.screen.CatEquipmentScreenHandlerFactory;
import com.valnetia.catcompanions.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CatCompanions implements ModInitializer {
	public static final String MOD_ID = "cat_companions";
	public static final Logger LOGGER = LoggerFactory.getLogger("Cat Companions+");

	@Override
	public void onInitialize() {
		ModItems.register();
		ModScreenHandlers.register();
		registerCatInteraction();
	}

	private static void registerCatInteraction() {
		UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
			if (level.isClientSide() || hand != InteractionHand.MAIN_HAND || !(entity instanceof Cat cat)) {
				return InteractionResult.PASS;
			}
			// 64.0 is compared with a squared distance, so the owner must be within 8 blocks of
			// the cat.
			if (player.isSpectator() || !cat.isTame() || cat.isBaby() || !cat.isOwnedBy(player) || player.distanceToSqr(cat) > 64.0) {
				return InteractionResult.PASS;
			}

			ItemStack held = player.getItemInHand(hand);
			//Defer to vanilla feeding behavior.
			if (cat.isFood(held)) {
				return InteractionResult.PASS;
			}

			if (player.isShiftKeyDown()) {
				if (player instanceof ServerPlayer serverPlayer) {
					serverPlayer.openMenu(new CatEquipmentScreenHandlerFactory(cat));
				}
				// Returns SUCCESS even when the player is not a ServerPlayer, so the use is
				// consumed without opening a menu.
				return InteractionResult.SUCCESS;
			}

			if (CatEquipmentService.isValidArmor(held) && !CatEquipmentService.hasArmor(cat)) {
				// One copied item goes into the slot, and outside creative mode one item is
				// removed from the hand: a held stack of 5 leaves 4 in the hand and 1 on the cat.
				ItemStack equipped = held.copy();
				equipped.setCount(1);
				CatEquipmentService.setArmor(cat, equipped);
				if (!player.getAbilities().instabuild) {
					held.shrink(1);
				}
				return InteractionResult.SUCCESS;
			}

			// Reached only when the armor branch did not apply, so an item that is valid as both
			// goes to armor while that slot is empty.
			if (CatEquipmentService.isValidWeapon(held) && !CatEquipmentService.hasWeapon(cat)) {
				ItemStack equipped = held.copy();
				equipped.setCount(1);
				CatEquipmentService.setWeapon(cat, equipped);
				if (!player.getAbilities().instabuild) {
					held.shrink(1);
				}
				return InteractionResult.SUCCESS;
			}

			return InteractionResult.PASS;
		});
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
