// Stand-in for the game's HurtByTargetGoal: targets the mob's latest attacker, once for each hit.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal extends TargetGoal {
	private long timestamp = -1L;

	public HurtByTargetGoal(Mob mob) {
		super(mob);
	}

	@Override
	public boolean canUse() {
		return mob.getLastHurtByMob() != null && mob.getLastHurtByMobTimestamp() != timestamp;
	}

	@Override
	public void start() {
		targetMob = mob.getLastHurtByMob();
		timestamp = mob.getLastHurtByMobTimestamp();
		super.start();
	}
}
