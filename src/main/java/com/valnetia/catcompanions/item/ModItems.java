/*
 * Declares the mod's item tags, the four cat armor items and their registry keys. register() adds
 * those items to the item registry and to the combat creative tab. It also holds the weapon and
 * armor stack checks.
 */
package com.valnetia.catcompanions.item;

import com.valnetia.catcompanions.CatCompanions;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModItems
{
    public static final TagKey<Item> CAT_WEAPONS = TagKey.create(Registries.ITEM, CatCompanions.id("cat_weapons"));
    public static final TagKey<Item> CAT_ARMOR = TagKey.create(Registries.ITEM, CatCompanions.id("cat_armor"));

    /**
     * These keys must stay declared above the items. Static fields initialize in textual order,
     * and each item's setId reads its key, so moving an item above its key would pass null.
     */
    public static final ResourceKey<Item> GOLD_CAT_ARMOR_KEY = ResourceKey.create(Registries.ITEM, CatCompanions.id("gold_cat_armor"));
    public static final ResourceKey<Item> IRON_CAT_ARMOR_KEY = ResourceKey.create(Registries.ITEM, CatCompanions.id("iron_cat_armor"));
    public static final ResourceKey<Item> DIAMOND_CAT_ARMOR_KEY = ResourceKey.create(Registries.ITEM, CatCompanions.id("diamond_cat_armor"));
    public static final ResourceKey<Item> NETHERITE_CAT_ARMOR_KEY = ResourceKey.create(Registries.ITEM, CatCompanions.id("netherite_cat_armor"));

    /**
     * All tiers stack to one and lose durability. Gold trades durability (120 versus iron's 180)
     * for more health and reduction than iron; netherite alone is fire resistant.
     */
    public static final CatArmorItem GOLD_CAT_ARMOR = new CatArmorItem("gold", 22.0F, 0.35F, 3,
            new Item.Properties().stacksTo(1).durability(120).setId(GOLD_CAT_ARMOR_KEY));
    public static final CatArmorItem IRON_CAT_ARMOR = new CatArmorItem("iron", 20.0F, 0.25F, 4,
            new Item.Properties().stacksTo(1).durability(180).setId(IRON_CAT_ARMOR_KEY));
    public static final CatArmorItem DIAMOND_CAT_ARMOR = new CatArmorItem("diamond", 24.0F, 0.45F, 5,
            new Item.Properties().stacksTo(1).durability(300).setId(DIAMOND_CAT_ARMOR_KEY));
    public static final CatArmorItem NETHERITE_CAT_ARMOR = new CatArmorItem("netherite", 26.0F, 0.55F, 6,
            new Item.Properties().stacksTo(1).durability(410).fireResistant().setId(NETHERITE_CAT_ARMOR_KEY));

    private ModItems()
    {
    }

    /**
     * Each item is registered under the same key its Properties received through setId, so the two
     * ids agree. The tab listener adds the four armors to the combat tab in tier order.
     */
    public static void register()
    {
        register(GOLD_CAT_ARMOR_KEY, GOLD_CAT_ARMOR);
        register(IRON_CAT_ARMOR_KEY, IRON_CAT_ARMOR);
        register(DIAMOND_CAT_ARMOR_KEY, DIAMOND_CAT_ARMOR);
        register(NETHERITE_CAT_ARMOR_KEY, NETHERITE_CAT_ARMOR);

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output -> {
            output.accept(GOLD_CAT_ARMOR);
            output.accept(IRON_CAT_ARMOR);
            output.accept(DIAMOND_CAT_ARMOR);
            output.accept(NETHERITE_CAT_ARMOR);
        });
    }

    public static boolean isCatWeapon(ItemStack stack)
    {
        // Empty stacks are rejected first. A stack then qualifies through the cat_weapons tag or
        // through the built-in sword path list, so untagged swords still count.
        return !stack.isEmpty() && (stack.typeHolder().is(CAT_WEAPONS) || isVanillaSword(stack));
    }

    private static boolean isVanillaSword(ItemStack stack)
    {
        // Only the path part of the registry id is compared. An item from any namespace whose path
        // is, for example, iron_sword passes.
        String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        return path.equals("wooden_sword")
                || path.equals("stone_sword")
                || path.equals("copper_sword")
                || path.equals("iron_sword")
                || path.equals("golden_sword")
                || path.equals("diamond_sword")
                || path.equals("netherite_sword");
    }

    public static boolean isCatArmor(ItemStack stack)
    {
        // Unlike the weapon check, armor has no fallback list; only the cat_armor tag qualifies an
        // item.
        return !stack.isEmpty() && stack.typeHolder().is(CAT_ARMOR);
    }

    private static void register(ResourceKey<Item> key, Item item)
    {
        Registry.register(BuiltInRegistries.ITEM, key.identifier(), item);
    }
}
