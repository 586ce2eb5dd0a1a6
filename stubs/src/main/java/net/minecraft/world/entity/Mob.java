// Stand-in for the game's Mob: goals and targets run each tick, straight-line navigation, melee hits.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	protected void registerGoals() {
	}

	@Override
	public void tick() {
		super.tick();
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	/** Hits the target with this mob's attack damage. */
	public boolean doHurtTarget(Entity target) {
		// Only the attack damage attribute counts here; the game adds weapon effects and
		// knockback.
		return level() instanceof ServerLevel level
				&& target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
}
