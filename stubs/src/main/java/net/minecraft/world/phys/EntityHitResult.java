// Stand-in for the game's entity hit result; the stand-in's clicks carry none.
package net.minecraft.world.phys;

public final class EntityHitResult {
}
