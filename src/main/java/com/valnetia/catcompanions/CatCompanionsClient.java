package com.valnetia.catcompanions;

import com.valnetia.catcompanions.client.render.BlockbenchCatArmorModel;
import com.valnetia.catcompanions.client.render.CatArmorModelLayers;
import com.valnetia.catcompanions.screen.CatEquipmentScreen;
import com.valnetia.catcompanions.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.gui.screens.MenuScreens;

/**
 * Client entry point that binds the cat equipment menu type to its screen and registers the armor
 * model layer the cat renderer bakes.
 */
public final class CatCompanionsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MenuScreens.register(ModScreenHandlers.CAT_EQUIPMENT, CatEquipmentScreen::new);
		EntityModelLayerRegistry.registerModelLayer(CatArmorModelLayers.CAT_ARMOR, BlockbenchCatArmorModel::getTexturedModelData);
	}
}
