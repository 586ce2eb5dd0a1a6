/*
 * Opens the equipment menu for one cat. The server builds the handler directly from the cat. The
 * client receives only the cat's entity id as opening data and rebuilds its handler from that id
 * through the menu type defined in ModScreenHandlers.
 */
package com.valnetia.catcompanions.screen;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CatEquipmentScreenHandlerFactory implements ExtendedMenuProvider<Integer> {
    private final Cat cat;

    public CatEquipmentScreenHandlerFactory(Cat cat) {
        this.cat = cat;
    }

    @Override
    public Integer getScreenOpeningData(ServerPlayer player) {
        return cat.getId();
    }

    @Override
    public Component getDisplayName() {
        // The translation key takes the cat's name as its argument.
        return Component.translatable("screen.cat_companions.cat_equipment", cat.getDisplayName());
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory inventory, Player player) {
        return new CatEquipmentScreenHandler(syncId, inventory, cat);
    }
}
