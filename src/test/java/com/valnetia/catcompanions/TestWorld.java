package com.valnetia.catcompanions;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * A world made by the stand-in launcher, with the mod loaded as the game loads it, and the
 * player's own actions.
 */
final class TestWorld {
	/**
	 * Each instance starts its own game, with a fresh level and player.
	 */
	final Main game = new Main();
	final ServerLevel level = game.level;
	final ServerPlayer player = game.player;

	<T extends Mob> T spawn(EntityType<T> type, double x) {
		T mob = type.create(level);
		// Mobs stand on the x axis, so x is the distance from a player at the origin.
		mob.setPos(x, 0.0D, 0.0D);
		level.addFreshEntity(mob);
		return mob;
	}

	/** A cat tamed by the player the game's way, with fish. */
	Cat tamedCat(double x) {
		Cat cat = spawn(EntityType.CAT, x);
		hold(Items.COD, 1);
		player.interactOn(cat, InteractionHand.MAIN_HAND);
		return cat;
	}

	ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		// Replaces whatever the selected slot held.
		player.getInventory().setItem(player.getInventory().selected, stack);
		return stack;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
		}
	}
}
