// Stand-in for the game's DamageSource: who caused the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record DamageSource(Entity entity) {
	public Entity getEntity() {
		return entity;
	}

	public boolean isCreativePlayer() {
		return entity instanceof Player player && player.getAbilities().instabuild;
	}
}
