/*
 * Checks right-click equipping both through the game's interactOn and by calling the first
 * registered UseEntityCallback listener directly with the test's cat. Equipping takes one item
 * from the held stack (none in creative), armor going to the chest slot and weapons to the main
 * hand, and every rejected click must return PASS so the game's own cat interaction still runs.
 */
package com.valnetia.catcompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnetia.catcompanions.api.CatCompanionsApi;
import com.valnetia.catcompanions.item.ModItems;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Right-clicking a cat, and other mods' rules, through the game's click path and the handler the mod registers. */
class RightClickEquipTest {
	private final TestWorld world = new TestWorld();
	private final Cat cat = world.tamedCat(2.0D);

	private InteractionResult click(Player player, Level level, InteractionHand hand) {
		// Calls the mod's handler without the game's click path, so each PASS below comes from the
		// handler alone; the hit result is null.
		return UseEntityCallback.EVENT.listeners().get(0).interact(player, level, hand, cat, null);
	}

	@Test
	void armorThenWeaponGoOnTheCatOneItemAtATime() {
		cat.setHealth(8.0F);
		ItemStack held = world.hold(ModItems.IRON_CAT_ARMOR, 5);
		assertEquals(InteractionResult.SUCCESS, world.player.interactOn(cat, InteractionHand.MAIN_HAND));
		assertEquals(4, held.getCount());
		assertEquals(1, cat.getItemBySlot(EquipmentSlot.CHEST).getCount());
		assertEquals(20.0F, cat.getMaxHealth());
		// Iron armor lifts max health from 10 to 20 and the cat's health from 8 to 18, rising by
		// as much as the maximum does.
		assertEquals(18.0F, cat.getHealth());

		world.hold(Items.IRON_SWORD, 1);
		assertEquals(InteractionResult.SUCCESS, world.player.interactOn(cat, InteractionHand.MAIN_HAND));
		assertTrue(cat.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.IRON_SWORD));
		assertTrue(world.player.getMainHandItem().isEmpty());
	}

	@Test
	void creativeKeepsTheHeldStack() {
		world.player.getAbilities().instabuild = true;
		ItemStack held = world.hold(ModItems.GOLD_CAT_ARMOR, 1);
		world.player.interactOn(cat, InteractionHand.MAIN_HAND);
		// In creative the held armor keeps its count of 1, while the cat still ends up wearing
		// gold armor.
		assertEquals(1, held.getCount());
		assertTrue(cat.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.GOLD_CAT_ARMOR));
	}

	@Test
	void otherClicksPassToTheGame() {
		world.hold(Items.COD, 1);
		// Each of these must PASS: food in hand, a client-side level, the off hand, a player who
		// does not own the cat, a spectator, a player 8.1 blocks from the cat, a baby cat, and an
		// occupied chest slot, which keeps its gold armor.
		assertEquals(InteractionResult.PASS, click(world.player, world.level, InteractionHand.MAIN_HAND), "food");
		world.hold(ModItems.IRON_CAT_ARMOR, 1);
		assertEquals(InteractionResult.PASS, click(world.player, new Level(true), InteractionHand.MAIN_HAND), "client");
		assertEquals(InteractionResult.PASS, click(world.player, world.level, InteractionHand.OFF_HAND), "off hand");
		ServerPlayer stranger = new ServerPlayer(world.level, "Stranger");
		stranger.getInventory().setItem(0, new ItemStack(ModItems.IRON_CAT_ARMOR));
		assertEquals(InteractionResult.PASS, click(stranger, world.level, InteractionHand.MAIN_HAND), "stranger");
		world.player.setSpectator(true);
		assertEquals(InteractionResult.PASS, click(world.player, world.level, InteractionHand.MAIN_HAND), "spectator");
		world.player.setSpectator(false);
		world.player.setPos(10.1D, 0.0D, 0.0D);
		assertEquals(InteractionResult.PASS, click(world.player, world.level, InteractionHand.MAIN_HAND), "far");
		world.player.setPos(0.0D, 0.0D, 0.0D);
		cat.setBaby(true);
		assertEquals(InteractionResult.PASS, click(world.player, world.level, InteractionHand.MAIN_HAND), "baby");
		cat.setBaby(false);
		cat.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.GOLD_CAT_ARMOR));
		assertEquals(InteractionResult.PASS, click(world.player, world.level, InteractionHand.MAIN_HAND), "full slot");
		assertTrue(cat.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.GOLD_CAT_ARMOR));

		// On PASS the game's own interaction runs: the owner's click makes the cat sit.
		world.player.interactOn(cat, InteractionHand.MAIN_HAND);
		assertTrue(cat.isInSittingPose());
		Cat wild = world.spawn(EntityType.CAT, 1.0D);
		// A wild cat is not equipped: the click passes and its chest stays empty.
		assertEquals(InteractionResult.PASS, world.player.interactOn(wild, InteractionHand.MAIN_HAND));
		assertTrue(wild.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
	}

	@Test
	void taggedItemsAndRegisteredPredicatesWidenWeaponsAndArmor() {
		world.hold(Items.STICK, 1);
		world.player.interactOn(cat, InteractionHand.MAIN_HAND);
		// The stick goes on as a weapon although it is no sword.
		assertTrue(cat.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.STICK));

		Identifier id = Identifier.fromNamespaceAndPath("other_mod", "bell");
		Item bell = Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
		// A predicate registered through CatCompanionsApi makes another namespace's item count as
		// armor, so the bell lands in the chest slot.
		CatCompanionsApi.registerCatArmorPredicate(stack -> stack.is(bell));
		world.hold(bell, 1);
		world.player.interactOn(cat, InteractionHand.MAIN_HAND);
		assertSame(bell, cat.getItemBySlot(EquipmentSlot.CHEST).getItem());
	}
}
