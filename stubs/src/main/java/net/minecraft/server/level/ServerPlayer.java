// Stand-in for the game's ServerPlayer: opens menus (server and client halves), shows messages, closes invalid menus.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final List<Component> actionBar = new ArrayList<>();
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/**
	 * The server makes its menu; the client builds its own from the menu type (and the opening
	 * data, for an extended menu) and opens the screen bound to that type.
	 */
	public void openMenu(MenuProvider provider) {
		AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
		containerMenu = menu;
		AbstractContainerMenu clientMenu = menu.getType() instanceof ExtendedMenuType<?, ?> type && provider instanceof ExtendedMenuProvider<?> extended
				? type.create(menu.containerId, getInventory(), extended.getScreenOpeningData(this))
				: menu;
		Minecraft.getInstance().setScreen(MenuScreens.create(menu.getType(), clientMenu, getInventory(), provider.getDisplayName()));
	}

	public void closeContainer() {
		if (containerMenu != null) {
			containerMenu.removed(this);
			containerMenu = null;
			Minecraft.getInstance().setScreen(null);
		}
	}

	/** The mod's messages are overlays, shown on the action bar. */
	public void sendSystemMessage(Component message, boolean overlay) {
		// The overlay flag is ignored; the game shows false in chat and true on the action bar.
		actionBar.add(message);
		System.out.println("[action bar] " + message.getString());
	}

	@Override
	public void tick() {
		super.tick();
		if (containerMenu != null && !containerMenu.stillValid(this)) {
			closeContainer();
			System.out.println("[menu closed]");
		}
	}
}
