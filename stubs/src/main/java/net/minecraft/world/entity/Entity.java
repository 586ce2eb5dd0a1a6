// Stand-in for the game's Entity: id, UUID, position, movement with gravity onto flat ground at y = 0, and a team.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId = 1;

	private final EntityType<?> type;
	private final Level level;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround = true;
	private float yRot;
	private boolean removed;
	public boolean hurtMarked;
	public String team;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public Component getDisplayName() {
		// Capitalizes the type name, so cat gives Cat; the game shows the translated type name.
		return Component.literal(Character.toUpperCase(type.name().charAt(0)) + type.name().substring(1));
	}

	public DamageSources damageSources() {
		return new DamageSources();
	}

	/** Falls with gravity onto the ground at y = 0, where sliding is slowed by friction. */
	public void tick() {
		deltaMovement = deltaMovement.add(new Vec3(0.0D, -0.08D, 0.0D));
		Vec3 next = position.add(deltaMovement);
		onGround = next.y <= 0.0D;
		if (onGround) {
			next = new Vec3(next.x, 0.0D, next.z);
			deltaMovement = new Vec3(deltaMovement.x * 0.6D, 0.0D, deltaMovement.z * 0.6D);
		} else {
			deltaMovement = new Vec3(deltaMovement.x * 0.91D, deltaMovement.y, deltaMovement.z * 0.91D);
		}
		position = next;
	}

	public Vec3 position() {
		return position;
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		onGround = y <= 0.0D;
	}

	public double distanceToSqr(Entity other) {
		return position.subtract(other.position).lengthSqr();
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void addDeltaMovement(Vec3 movement) {
		deltaMovement = deltaMovement.add(movement);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean isInWater() {
		// Always false, as this stub has no water, unlike the game.
		return false;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void discard() {
		removed = true;
	}

	public boolean isSpectator() {
		return false;
	}

	/** Entities on the same team are allies. */
	public boolean isAlliedTo(Entity other) {
		return team != null && team.equals(other.team);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	/** The entity's own right-click behaviour; plain entities have none. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * Drops even an empty stack and sets no pickup delay; the game skips empty stacks and gives
	 * the item a pickup delay.
	 */
	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		ItemEntity item = new ItemEntity(level, stack);
		item.setPos(getX(), getY(), getZ());
		level.addFreshEntity(item);
		return item;
	}
}
