package com.valnetia.catcompanions;

import com.valnetia.catcompanions.screen.CatEquipmentScreen;
import com.valnetia.catcompanions.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;

/**
 * Client entry point that binds the cat equipment menu type to its screen.
 */
public final class CatCompanionsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MenuScreens.register(ModScreenHandlers.CAT_EQUIPMENT, CatEquipmentScreen::new);
	}
}
