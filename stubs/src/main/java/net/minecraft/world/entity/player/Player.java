// Stand-in for the game's Player: inventory and hands, creative, sneaking, spectator, attacks and right-clicks.
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final String name;
	private boolean shiftKeyDown;
	private boolean spectator;
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	@Override
	public Component getDisplayName() {
		return Component.literal(name);
	}

	/** The main hand is the selected hotbar slot. */
	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : super.getItemInHand(hand);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	@Override
	public boolean isSpectator() {
		return spectator;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
	}

	/** A right-click on an entity: the UseEntityCallback listeners first, then, on PASS, the entity's own interaction. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		// The game calls UseEntityCallback from its network and client handlers, not here; this
		// stub also skips the held item's use on the entity after a PASS.
		for (UseEntityCallback callback : UseEntityCallback.EVENT.listeners()) {
			InteractionResult result = callback.interact(this, level(), hand, entity, null);
			if (result != InteractionResult.PASS) {
				return result;
			}
		}
		return entity.interact(this, hand);
	}

	public boolean attack(Entity target) {
		// Only attribute damage here, without the game's crits, sweeps, knockback or cooldown.
		return level() instanceof ServerLevel level
				&& target.hurtServer(level, damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
}
