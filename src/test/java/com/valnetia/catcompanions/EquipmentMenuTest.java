/*
 * Opens the equipment menu as a player does, by sneaking and right-clicking the tamed cat with an
 * empty hand, then drives it with clicks and shift-clicks. Index 29 is the first hotbar slot
 * because the 2 cat slots and 27 inventory slots come before it.
 */
package com.valnetia.catcompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnetia.catcompanions.item.ModItems;
import com.valnetia.catcompanions.screen.CatEquipmentScreenHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Changing equipment in the menu that sneak + right-click opens. */
class EquipmentMenuTest {
	private static final int ARMOR = 0;
	private static final int WEAPON = 1;
	private static final int HOTBAR_FIRST = 29;

	private final TestWorld world = new TestWorld();
	private final Cat cat = world.tamedCat(2.0D);
	private final CatEquipmentScreenHandler menu = open();

	private CatEquipmentScreenHandler open() {
		world.hold(Items.AIR, 0);
		world.player.setShiftKeyDown(true);
		world.player.interactOn(cat, InteractionHand.MAIN_HAND);
		return (CatEquipmentScreenHandler) world.player.containerMenu;
	}

	@Test
	void slotsTakeOnlyTheirKindOneItemEachAndArmorSetsHealth() {
		world.hold(Items.IRON_SWORD, 1);
		menu.clicked(HOTBAR_FIRST, false, world.player);
		menu.clicked(ARMOR, false, world.player);
		assertTrue(cat.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
		menu.clicked(HOTBAR_FIRST, false, world.player);

		// Three diamond armors are picked up; the weapon slot refuses them and the armor slot
		// takes one, leaving 2 carried and max health at 24.
		world.hold(ModItems.DIAMOND_CAT_ARMOR, 1).setCount(3);
		menu.clicked(HOTBAR_FIRST, false, world.player);
		menu.clicked(WEAPON, false, world.player);
		assertTrue(cat.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty());
		menu.clicked(ARMOR, false, world.player);
		assertEquals(1, cat.getItemBySlot(EquipmentSlot.CHEST).getCount());
		assertEquals(2, menu.getCarried().getCount());
		assertEquals(24.0F, cat.getMaxHealth());

		// Even after removed, a click on the armor slot takes the armor off, and max health and
		// health both fall to 10.
		menu.removed(world.player);
		menu.clicked(ARMOR, false, world.player);
		assertEquals(10.0F, cat.getMaxHealth());
		assertEquals(10.0F, cat.getHealth());
	}

	@Test
	void shiftClickMovesBetweenCatAndInventory() {
		world.hold(Items.DIAMOND_SWORD, 1);
		menu.clicked(HOTBAR_FIRST, true, world.player);
		assertTrue(cat.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.DIAMOND_SWORD));
		world.hold(ModItems.NETHERITE_CAT_ARMOR, 2);
		menu.clicked(HOTBAR_FIRST, true, world.player);
		// The sword went to the weapon slot; from a stack of two netherite armors only one moves,
		// raising max health to 26 and leaving one in hand.
		assertEquals(26.0F, cat.getMaxHealth());
		assertEquals(1, world.player.getMainHandItem().getCount());

		ItemStack cod = world.hold(Items.COD, 1);
		// Cod fits neither cat slot, so quickMoveStack returns empty and the stack keeps its
		// count.
		assertTrue(menu.quickMoveStack(world.player, HOTBAR_FIRST).isEmpty());
		assertEquals(1, cod.getCount());

		menu.clicked(ARMOR, true, world.player);
		assertTrue(cat.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
		assertEquals(10.0F, cat.getMaxHealth());
		// Cat slots empty into the player's slots from the end, so the armor lands in hotbar slot
		// 8.
		assertTrue(world.player.getInventory().getItem(8).is(ModItems.NETHERITE_CAT_ARMOR));
	}

	@Test
	void menuClosesWhenThePlayerIsFarOrTheCatDiesOrIsNotTheirs() {
		world.tick(1);
		assertNotNull(world.player.containerMenu);
		// At x = 10.5 the player is too far from the cat at 2, so the next tick closes both the
		// menu and the client screen.
		world.player.setPos(10.5D, 0.0D, 0.0D);
		world.tick(1);
		assertNull(world.player.containerMenu);
		assertNull(Minecraft.getInstance().screen);

		world.player.setPos(0.0D, 0.0D, 0.0D);
		CatEquipmentScreenHandler again = open();
		assertTrue(again.stillValid(world.player));
		assertFalse(again.stillValid(new TestWorld().player));
		cat.setHealth(0.0F);
		assertFalse(again.stillValid(world.player));
	}
}
