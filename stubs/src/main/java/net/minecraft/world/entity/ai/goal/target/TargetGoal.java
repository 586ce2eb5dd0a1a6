// Stand-in for the game's TargetGoal: targets a mob it is told of, once for each time it is told, and keeps it while it lives.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	private LivingEntity targetMob;
	private long timestamp = -1L;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	/** The mob to target, or null. */
	protected abstract LivingEntity candidate();

	/** The game time at which the candidate was named. */
	protected abstract long candidateTime();

	@Override
	public boolean canUse() {
		return candidate() != null && candidateTime() != timestamp;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		// No follow-range, sight or team check here, unlike the game's TargetGoal.
		return target != null && target == targetMob && target.isAlive() && !target.isSpectator();
	}

	@Override
	public void start() {
		targetMob = candidate();
		timestamp = candidateTime();
		mob.setTarget(targetMob);
	}

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}
}
