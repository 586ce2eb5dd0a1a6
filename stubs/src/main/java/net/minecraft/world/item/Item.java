// Stand-in for the game's Item: stack size, durability, its id, name and tooltip.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.TooltipDisplay;

public class Item {
	private final int maxStackSize;
	private final int maxDamage;
	private final ResourceKey<Item> key;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		// There is no check that setId was called: the game's constructor fails without an id,
		// while here getName fails later.
		this.key = properties.key;
	}

	public int getDefaultMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public Component getName() {
		return Component.translatable("item." + key.identifier().getNamespace() + "." + key.identifier().getPath());
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
	}

	public interface TooltipContext {
	}

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private ResourceKey<Item> key;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return stacksTo(1);
		}

		/** Fire and lava don't burn the item; the stand-in world has neither. */
		public Properties fireResistant() {
			return this;
		}

		public Properties setId(ResourceKey<Item> key) {
			this.key = key;
			return this;
		}
	}
}
