// Stand-in for the game's player abilities; instabuild is creative mode.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean instabuild;
}
