// Stand-in for the game's EntityType: a name, how to make one, and its base attributes.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(String name, BiFunction<EntityType<T>, Level, T> factory, double maxHealth, double attackDamage, double movementSpeed) {
	public static final EntityType<Cat> CAT = new EntityType<>("cat", Cat::new, 10.0D, 3.0D, 0.3D);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new, 20.0D, 3.0D, 0.23D);
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", null, 20.0D, 1.0D, 0.1D);
	public static final EntityType<Entity> ITEM = new EntityType<>("item", null, 0.0D, 0.0D, 0.0D);

	/**
	 * Player and item have no factory, so create throws here, where the game gives null.
	 */
	public T create(Level level) {
		return factory.apply(this, level);
	}
}
