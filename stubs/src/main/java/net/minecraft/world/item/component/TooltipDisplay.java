// Stand-in for the game's tooltip display settings; the stand-in shows every line.
package net.minecraft.world.item.component;

public final class TooltipDisplay {
}
