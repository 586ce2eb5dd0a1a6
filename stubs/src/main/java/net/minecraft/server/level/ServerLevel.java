// Stand-in for the game's ServerLevel: each tick advances the time, ticks every entity and removes the dead.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public void tick() {
		gameTime++;
		for (Entity entity : getEntities()) {
			if (entity.isAlive()) {
				entity.tick();
			}
		}
		entities.values().removeIf(entity -> !entity.isAlive());
	}
}
