// Stand-in for the game's vanilla items that the mod names, with the game's durabilities.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
	public static final Item AIR = register("air", new Item.Properties());
	/**
	 * Only durability here; the game's swords also carry attack damage and speed, and the
	 * netherite one resists fire.
	 */
	public static final Item WOODEN_SWORD = register("wooden_sword", new Item.Properties().durability(59));
	public static final Item STONE_SWORD = register("stone_sword", new Item.Properties().durability(131));
	public static final Item COPPER_SWORD = register("copper_sword", new Item.Properties().durability(190));
	public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().durability(250));
	public static final Item GOLDEN_SWORD = register("golden_sword", new Item.Properties().durability(32));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new Item.Properties().durability(1561));
	public static final Item NETHERITE_SWORD = register("netherite_sword", new Item.Properties().durability(2031));
	/**
	 * No food component here, unlike the game's fish.
	 */
	public static final Item COD = register("cod", new Item.Properties());
	public static final Item SALMON = register("salmon", new Item.Properties());
	public static final Item STICK = register("stick", new Item.Properties());

	private Items() {
	}

	private static Item register(String name, Item.Properties properties) {
		Identifier id = Identifier.fromNamespaceAndPath("minecraft", name);
		return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
