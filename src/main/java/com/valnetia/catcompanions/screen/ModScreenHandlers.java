/*
 * Defines and registers the menu type for the cat equipment screen. register must be called before
 * the menu is opened so that the type is in the menu registry.
 */
package com.valnetia.catcompanions.screen;

import com.valnetia.catcompanions.CatCompanions;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.inventory.MenuType;

public final class ModScreenHandlers {
    /**
     * Opening data is the cat's entity id written as a VarInt, matching the Integer returned by
     * the factory's getScreenOpeningData.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, Integer> CAT_ID_CODEC = ByteBufCodecs.VAR_INT.cast();

    public static final MenuType<CatEquipmentScreenHandler> CAT_EQUIPMENT = new ExtendedMenuType<>(
        (syncId, inventory, catId) -> CatEquipmentScreenHandler.client(syncId, inventory, catId),
        CAT_ID_CODEC
    );

    private ModScreenHandlers() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.MENU, CatCompanions.id("cat_equipment"), CAT_EQUIPMENT);
    }
}
