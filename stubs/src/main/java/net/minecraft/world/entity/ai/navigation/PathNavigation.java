// Stand-in for the game's PathNavigation: straight-line walking on flat ground to a point or an entity.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 destination;
	private Entity followed;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.destination = new Vec3(x, y, z);
		this.followed = null;
		this.speedModifier = speedModifier;
		// Always true here; the game's navigation gives false when it finds no path.
		return true;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
		this.followed = entity;
		return true;
	}

	public boolean isDone() {
		return destination == null;
	}

	public void stop() {
		destination = null;
		followed = null;
	}

	/** One step toward the destination at the mob's speed, facing the way it walks; done on arrival. */
	public void tick() {
		if (destination == null) {
			return;
		}
		if (followed != null) {
			destination = followed.position();
		}
		Vec3 way = new Vec3(destination.x - mob.getX(), 0.0D, destination.z - mob.getZ());
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (way.length() <= step) {
			mob.setPos(destination.x, mob.getY(), destination.z);
			stop();
			return;
		}
		mob.setYRot((float) Math.toDegrees(Math.atan2(-way.x, way.z)));
		Vec3 next = mob.position().add(way.normalize().scale(step));
		mob.setPos(next.x, next.y, next.z);
	}
}
