// Stand-in for the game's tooltip flag (normal or advanced view).
package net.minecraft.world.item;

public interface TooltipFlag {
}
