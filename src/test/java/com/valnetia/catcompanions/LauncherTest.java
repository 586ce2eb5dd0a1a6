/*
 * Runs the mod through the launcher's text commands (spawn, give, use, sneak, screen, close,
 * tooltip, render, tab) and checks their text output. equippedCat returns the cat's entity id as
 * the second word of the spawn reply, which later use and render commands take.
 */
package com.valnetia.catcompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valnetia.catcompanions.screen.ModScreenHandlers;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.animal.feline.Cat;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import java.util.List;

/** Loading, the equipment screen, the tooltip and the model, through the launcher's commands. */
class LauncherTest {
	private final TestWorld world = new TestWorld();

	private String run(String command) {
		return world.game.execute(command.split(" "));
	}

	/** Spawns a cat, tames it with fish and equips what the given items are, by right-clicks. */
	private String equippedCat(String... items) {
		String cat = run("spawn cat 2 0").split(" ")[1];
		run("give minecraft:cod");
		run("use " + cat);
		for (String item : items) {
			run("give " + item);
			run("use " + cat);
		}
		return cat;
	}

	@Test
	void serverEntrypointRegistersItemsMenuAndHandler() {
		assertEquals(String.join("\n", "cat_companions:gold_cat_armor", "cat_companions:iron_cat_armor",
				"cat_companions:diamond_cat_armor", "cat_companions:netherite_cat_armor"), run("tab combat"));
		assertEquals("cat_companions:cat_equipment", BuiltInRegistries.MENU.getKey(ModScreenHandlers.CAT_EQUIPMENT).toString());
		// Exactly one use-entity listener means the mod registers its right-click handler once.
		assertEquals(1, UseEntityCallback.EVENT.listeners().size());
	}

	@Test
	void sneakingRightClickOpensTheScreenWithTheCatsStats() {
		String cat = equippedCat("cat_companions:iron_cat_armor");
		run("sneak on");
		assertTrue(run("use " + cat).startsWith("SUCCESS"));
		String screen = run("screen");
		// With iron armor the screen shows 20 / 20 health, 25% reduction and 2 attack, the armor
		// drawn at 62,35 like the armor slot, and a faint slash at 122,38 inside the weapon slot's
		// frame at 116,35.
		for (String shown : List.of("\"Cat's Equipment\"", "Cat", "Armor", "Weapon", "Inventory", "❤ 20 / 20", "⛨ 25%", "⚔ 2",
				"item     62,35  #FFFFFFFF 1 cat_companions:iron_cat_armor", "text    122,38  #66555555 /")) {
			assertTrue(screen.contains(shown), shown + " in\n" + screen);
		}
		run("close");
		// After close no screen is open, so the screen command throws.
		assertThrows(IllegalStateException.class, () -> run("screen"));
	}

	@Test
	void tooltipShowsHealthAndReductionInGray() {
		run("give cat_companions:diamond_cat_armor");
		assertEquals("Diamond Cat Armor\n[GRAY] Max health: 24\n[GRAY] Damage reduction: 45%", run("tooltip"));
	}

	@Test
	void renderDrawsArmorWithTierTextureAndWeaponSmallerOnABaby() {
		String cat = equippedCat("cat_companions:iron_cat_armor", "minecraft:iron_sword");
		String drawn = run("render " + cat);
		assertTrue(drawn.contains("cat_companions:textures/entity/cat_armor/iron.png (found)"), drawn);
		// The sword is reported with 250 of 250 uses at scale 0.55, and on a baby cat at 0.45.
		assertTrue(drawn.contains("item 1 minecraft:iron_sword (250/250) at scale 0.55"), drawn);
		((Cat) world.level.getEntity(Integer.parseInt(cat))).setBaby(true);
		assertTrue(run("render " + cat).contains("at scale 0.45"));
	}

	@Test
	void armorIsPosedLikeTheCat() {
		Cat cat = (Cat) world.level.getEntity(Integer.parseInt(equippedCat("cat_companions:iron_cat_armor")));
		CatRenderer renderer = new CatRenderer(new EntityRendererProvider.Context());
		List<Vector3f> ahead = armorVertices(renderer, cat);
		cat.setYRot(60.0F);
		// Turning the cat 60 degrees must move the armor's vertices, so the armor follows the
		// cat's pose.
		assertNotEquals(ahead, armorVertices(renderer, cat));
	}

	private static List<Vector3f> armorVertices(CatRenderer renderer, Cat cat) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		renderer.render(cat, new PoseStack(), buffers, 0);
		// Only the buffer drawn with a cat_armor texture is compared; orElseThrow fails the test
		// if no armor was drawn.
		return buffers.drawn.entrySet().stream().filter(entry -> entry.getKey().texture().getPath().contains("cat_armor"))
				.findFirst().orElseThrow().getValue();
	}
}
