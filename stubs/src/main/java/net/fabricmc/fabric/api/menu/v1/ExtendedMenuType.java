// Stand-in for Fabric API's ExtendedMenuType: the client's menu is built from opening data sent through a codec.
package net.fabricmc.fabric.api.menu.v1;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
	private final Factory<T, D> factory;
	private final StreamCodec<? super RegistryFriendlyByteBuf, D> codec;

	public ExtendedMenuType(Factory<T, D> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> codec) {
		this.factory = factory;
		this.codec = codec;
	}

	/** Sends the data through the codec, as over the network, and builds the client's menu from what arrives. */
	@SuppressWarnings("unchecked")
	public T create(int syncId, Inventory inventory, Object data) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, (D) data);
		return factory.create(syncId, inventory, codec.decode(buffer));
	}

	public interface Factory<T, D> {
		T create(int syncId, Inventory inventory, D data);
	}
}
