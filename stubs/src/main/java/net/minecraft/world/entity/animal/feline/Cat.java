// Stand-in for the game's Cat: vanilla taming, feeding and sitting; hooks for the mod's mixins.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}

	/** The vanilla cat goals (wandering, following, tempting) are left out of the stand-in. */
	@Override
	protected void registerGoals() {
	}

	@Override
	public void tick() {
		super.tick();
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		return super.doHurtTarget(target);
	}

	public boolean isFood(ItemStack stack) {
		return stack.is(Items.COD) || stack.is(Items.SALMON);
	}

	/**
	 * Fish tames a wild cat, which stays standing, and heals a hurt owned cat; anything else from
	 * the owner toggles sitting.
	 */
	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		boolean feeds = isFood(held) && (!isTame() || isOwnedBy(player) && getHealth() < getMaxHealth());
		if (feeds) {
			if (isTame()) {
				setHealth(getHealth() + 2.0F);
			} else {
				// Always tames here, cat standing; the game tames one try in three, then sits the
				// cat.
				tame(player);
			}
			if (!player.getAbilities().instabuild) {
				held.shrink(1);
			}
			return InteractionResult.SUCCESS;
		}
		if (isOwnedBy(player)) {
			setOrderedToSit(!isOrderedToSit());
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
