/*
 * Checks a tamed cat's armor, fighting and weapons by driving only the game's own entry points
 * (level ticks, hurtServer, doHurtTarget, player attacks and death) on a TestWorld. Each test gets
 * a fresh world with a cat the player tamed at x = 2, and other mobs are placed along the x axis
 * so their distances are known. The wear helper equips an item and then ticks once, so per-tick
 * code sees the new item before the test acts.
 */
package com.valnetia.catcompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnetia.catcompanions.item.ModItems;

import java.util.function.BiConsumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Armor, fighting and weapons, with only the game's own calls (ticks, hurtServer, attacks, dying) reaching the mod. */
class CombatTest {
	private final TestWorld world = new TestWorld();
	private final Cat cat = world.tamedCat(2.0D);

	private ItemStack wear(EquipmentSlot slot, Item item) {
		ItemStack stack = new ItemStack(item);
		cat.setItemSlot(slot, stack);
		world.tick(1);
		return stack;
	}

	private Zombie zombieHurtingOwnerAt(double x) {
		Zombie zombie = world.spawn(EntityType.ZOMBIE, x);
		zombie.doHurtTarget(world.player);
		return zombie;
	}

	@Test
	void maxHealthFollowsTheChestSlotEveryTick() {
		wear(EquipmentSlot.CHEST, ModItems.DIAMOND_CAT_ARMOR);
		// Diamond armor raises max health from the plain cat's 10 to 24; taking it off drops max
		// health back to 10 on the next tick and clips the full 24 health down to it.
		assertEquals(24.0F, cat.getMaxHealth());
		cat.setHealth(24.0F);
		cat.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
		world.tick(1);
		assertEquals(10.0F, cat.getMaxHealth());
		assertEquals(10.0F, cat.getHealth());
	}

	@Test
	void armorLowersDamageAndWearsDown() {
		ItemStack armor = wear(EquipmentSlot.CHEST, ModItems.IRON_CAT_ARMOR);
		Zombie zombie = world.spawn(EntityType.ZOMBIE, 3.0D);
		cat.hurtServer(world.level, zombie.damageSources().mobAttack(zombie), 9.0F);
		// Iron armor lets through 6.75 of the 9 damage, a 25% cut, and that hit wears the armor by
		// 2.
		assertEquals(20.0F - 6.75F, cat.getHealth(), 0.001F);
		assertEquals(2, armor.getDamageValue());

		world.player.getAbilities().instabuild = true;
		// A creative player's hit is taken in full, 4 of 4, and adds no wear.
		cat.hurtServer(world.level, world.player.damageSources().playerAttack(world.player), 4.0F);
		assertEquals(20.0F - 6.75F - 4.0F, cat.getHealth(), 0.001F);
		assertEquals(2, armor.getDamageValue());

		wear(EquipmentSlot.CHEST, ModItems.NETHERITE_CAT_ARMOR);
		float before = cat.getHealth();
		cat.hurtServer(world.level, zombie.damageSources().mobAttack(zombie), 0.4F);
		// Under netherite a 0.4 hit still costs 0.25 health, so a tiny hit is not reduced to
		// nothing.
		assertEquals(before - 0.25F, cat.getHealth(), 0.001F);
	}

	@Test
	void catFightsWhoeverHurtItsOwner() {
		Zombie zombie = zombieHurtingOwnerAt(6.0D);
		// The zombie at 6 is 4 blocks from the cat; within 60 ticks the cat must target it and
		// land at least one hit.
		world.tick(60);
		assertSame(zombie, cat.getTarget());
		assertTrue(zombie.getHealth() < 20.0F);
	}

	@Test
	void catRefusesOwnerAlliesSamePetsAndCannotFightSittingBabyOrWild() {
		// Each case builds its own world: the owner hits the cat, a zombie on the owner's team
		// hurts the owner, the owner hits another of their cats, the cat sits, the cat is a baby,
		// and a zombie hurts a wild cat instead of the owner.
		assertNoTarget((world, cat) -> world.player.attack(cat));
		assertNoTarget((world, cat) -> {
			world.player.team = "red";
			Zombie ally = world.spawn(EntityType.ZOMBIE, 4.0D);
			ally.team = "red";
			ally.doHurtTarget(world.player);
		});
		assertNoTarget((world, cat) -> world.player.attack(world.tamedCat(4.0D)));
		assertNoTarget((world, cat) -> {
			cat.setOrderedToSit(true);
			world.spawn(EntityType.ZOMBIE, 4.0D).doHurtTarget(world.player);
		});
		assertNoTarget((world, cat) -> {
			cat.setBaby(true);
			world.spawn(EntityType.ZOMBIE, 4.0D).doHurtTarget(world.player);
		});
		assertNoTarget((world, cat) -> world.spawn(EntityType.ZOMBIE, 4.0D).doHurtTarget(world.spawn(EntityType.CAT, 2.0D)));
	}

	private static void assertNoTarget(BiConsumer<TestWorld, Cat> setup) {
		TestWorld world = new TestWorld();
		Cat cat = world.tamedCat(2.0D);
		setup.accept(world, cat);
		world.tick(5);
		world.level.getEntities().stream().filter(entity -> entity instanceof Cat)
				.forEach(each -> assertNull(((Cat) each).getTarget()));
	}

	@Test
	void pounceOnlyBetweenTwoAndFiveBlocks() {
		// With the cat at x = 2 these put the zombie 6, 3.5 and 1.2 blocks away; only 3.5 is
		// inside two to five, so only then is the cat moving upward after one tick.
		for (double x : new double[] { 8.0D, 5.5D, 3.2D }) {
			TestWorld world = new TestWorld();
			Cat cat = world.tamedCat(2.0D);
			world.spawn(EntityType.ZOMBIE, x).doHurtTarget(world.player);
			world.tick(1);
			assertEquals(x == 5.5D, cat.getDeltaMovement().y > 0.0D, "zombie at " + x);
		}
	}

	@Test
	void catBacksOffAfterEachHit() {
		wear(EquipmentSlot.MAINHAND, Items.IRON_SWORD);
		Zombie zombie = zombieHurtingOwnerAt(3.0D);
		world.tick(1);
		// The iron sword takes the zombie from 20 to 15 on the first tick; five ticks later the
		// cat, which started at x = 2, must be below x = 1, away from the zombie at 3.
		assertEquals(15.0F, zombie.getHealth());
		world.tick(5);
		assertTrue(cat.getX() < 1.0D, "cat at " + cat.getX());
	}

	@Test
	void weaponSetsDamageWearsAndIsRefusedAtOneUseLeft() {
		Zombie zombie = world.spawn(EntityType.ZOMBIE, 3.0D);
		assertTrue(cat.doHurtTarget(zombie));
		// Bare-pawed the cat deals 2 (20 to 18), with a stick 3 (18 to 15) and with a diamond
		// sword 7 (15 to 8), and the sword wears by 1.
		assertEquals(18.0F, zombie.getHealth());
		wear(EquipmentSlot.MAINHAND, Items.STICK);
		cat.doHurtTarget(zombie);
		assertEquals(15.0F, zombie.getHealth());

		ItemStack sword = wear(EquipmentSlot.MAINHAND, Items.DIAMOND_SWORD);
		cat.doHurtTarget(zombie);
		assertEquals(8.0F, zombie.getHealth());
		assertEquals(1, sword.getDamageValue());

		sword.setDamageValue(sword.getMaxDamage() - 1);
		// At one use left both hits return false and deal nothing, yet only one action-bar warning
		// is sent; repairing, hitting and wearing it down again sends a second, so the warning
		// comes once per wear-out.
		assertFalse(cat.doHurtTarget(zombie));
		assertFalse(cat.doHurtTarget(zombie));
		assertEquals(8.0F, zombie.getHealth());
		assertEquals(1, world.player.actionBar.size());
		sword.setDamageValue(0);
		cat.doHurtTarget(zombie);
		sword.setDamageValue(sword.getMaxDamage() - 1);
		cat.doHurtTarget(zombie);
		assertEquals(2, world.player.actionBar.size());
		assertEquals("Cat's weapon needs repair", world.player.actionBar.get(1).getString());
	}

	@Test
	void dyingCatDropsItsWeapon() {
		wear(EquipmentSlot.MAINHAND, Items.GOLDEN_SWORD);
		Zombie zombie = world.spawn(EntityType.ZOMBIE, 3.0D);
		cat.hurtServer(world.level, zombie.damageSources().mobAttack(zombie), 50.0F);
		assertTrue(cat.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty());
		assertTrue(world.level.getEntities().stream()
				.anyMatch(entity -> entity instanceof ItemEntity item && item.getItem().is(Items.GOLDEN_SWORD)));
	}
}
