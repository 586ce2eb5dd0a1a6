// Stand-in for the game's LivingEntity: health, attributes, equipment, being hurt and dying.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private boolean baby;
	private LivingEntity lastHurtByMob;
	private long lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private long lastHurtMobTimestamp;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		attributes.put(Attributes.MAX_HEALTH, new AttributeInstance(type.maxHealth()));
		attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(type.attackDamage()));
		attributes.put(Attributes.MOVEMENT_SPEED, new AttributeInstance(type.movementSpeed()));
		health = getMaxHealth();
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.get(attribute).getValue();
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0.0F;
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public long getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public long getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	/**
	 * Lowers health, remembers the attacker on both sides with the game time, and at 0 health
	 * dies: equipment is dropped, then the entity is removed.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// No invulnerability ticks or armor reduce a hit here, unlike the game; every call on a
		// live entity applies the full amount.
		if (!isAlive()) {
			return false;
		}
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = level.getGameTime();
			attacker.lastHurtMob = this;
			attacker.lastHurtMobTimestamp = level.getGameTime();
		}
		setHealth(health - amount);
		if (health <= 0.0F) {
			dropEquipment(level);
			// Removed at once; in the game a dead entity lingers for its death animation before
			// removal.
			discard();
		}
		return true;
	}

	/** The game's own equipment drops; the stand-in's entities have none of their own. */
	protected void dropEquipment(ServerLevel level) {
	}
}
