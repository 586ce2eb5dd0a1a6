// Stand-in for the game's Level: the entities by id and the game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;

public class Level {
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected long gameTime;
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	/**
	 * Returns nothing and just stores the entity; the game's version returns whether it was added.
	 */
	public void addFreshEntity(Entity entity) {
		entities.put(entity.getId(), entity);
	}

	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public Entity getEntity(UUID uuid) {
		return entities.values().stream().filter(entity -> entity.getUUID().equals(uuid)).findFirst().orElse(null);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities.values());
	}
}
