// Stand-in for the game's HurtByTargetGoal: targets the mob's latest attacker.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal extends TargetGoal {
	public HurtByTargetGoal(Mob mob) {
		super(mob);
	}

	@Override
	protected LivingEntity candidate() {
		return mob.getLastHurtByMob();
	}

	@Override
	protected long candidateTime() {
		return mob.getLastHurtByMobTimestamp();
	}
}
