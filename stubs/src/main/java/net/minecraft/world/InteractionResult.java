// Stand-in for the game's interaction results: PASS lets the next handler act.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
