// Stand-in for the game's client main with the Fabric loader: loads the mod by its fabric.mod.json, makes a world, and lets a player act through commands on standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class Main {
	private static boolean modsLoaded;

	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level, "Player");

	/** A new world with one survival player at 0 0 0, holding nothing, after the mods are loaded. */
	public Main() {
		loadMods();
		level.addFreshEntity(player);
		Minecraft.getInstance().setScreen(null);
	}

	/**
	 * The game's main starts the client window, while this stub builds a world and reads text
	 * commands from standard input instead.
	 */
	public static void main(String[] args) throws IOException {
		Main game = new Main();
		System.out.println("player " + game.player.getId() + " in a new world");
		game.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Calls each "main" entrypoint that fabric.mod.json names, then each "client" one, once for the process. */
	public static synchronized void loadMods() {
		if (modsLoaded) {
			return;
		}
		modsLoaded = true;
		Items.AIR.getClass();
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		try {
			// Each entry is read here only as a plain class name, built through its no-argument
			// constructor. Fabric also accepts entries written as objects with a language adapter,
			// and method or field references.
			for (JsonElement name : entrypoints.getAsJsonArray("main")) {
				((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			}
			for (JsonElement name : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot start an entrypoint", e);
		}
	}

	/** One command a line, until quit or the end of input; a wrong command prints one line and the session goes on. */
	public void run(BufferedReader input) throws IOException {
		for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			try {
				System.out.println(execute(words));
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	public String execute(String... words) {
		AbstractContainerMenu menu = player.containerMenu;
		switch (words[0]) {
			case "spawn": {
				EntityType<? extends Mob> type = switch (words[1]) {
					case "cat" -> EntityType.CAT;
					case "zombie" -> EntityType.ZOMBIE;
					default -> throw new IllegalArgumentException("spawn cat|zombie [x z]");
				};
				Mob mob = type.create(level);
				mob.setPos(words.length > 3 ? Double.parseDouble(words[2]) : 0.0D, 0.0D, words.length > 3 ? Double.parseDouble(words[3]) : 0.0D);
				level.addFreshEntity(mob);
				return type.name() + " " + mob.getId();
			}
			case "give": {
				Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(words[1]));
				if (item == null) {
					throw new IllegalArgumentException("no item " + words[1]);
				}
				ItemStack stack = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
				stack.setDamageValue(words.length > 3 ? Integer.parseInt(words[3]) : 0);
				player.getInventory().setItem(player.getInventory().selected, stack);
				return "holding " + stack;
			}
			case "creative":
				player.getAbilities().instabuild = on(words[1]);
				return "creative " + words[1];
			case "sneak":
				player.setShiftKeyDown(on(words[1]));
				return "sneak " + words[1];
			case "use": {
				Entity entity = entity(words[1]);
				return player.interactOn(entity, InteractionHand.MAIN_HAND) + "\n" + status(entity);
			}
			case "hit": {
				Entity attacker = entity(words[1]);
				Entity target = entity(words[2]);
				boolean hurt = attacker instanceof ServerPlayer attackingPlayer ? attackingPlayer.attack(target) : ((Mob) attacker).doHurtTarget(target);
				return (hurt ? "hit: " : "no damage: ") + status(target);
			}
			case "tick": {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++) {
					level.tick();
				}
				return "time " + level.getGameTime();
			}
			case "status":
				return words.length > 1 ? status(entity(words[1]))
						: level.getEntities().stream().map(this::status).collect(Collectors.joining("\n"));
			case "screen":
				return screen();
			case "click":
				if (menu == null) {
					throw new IllegalStateException("no menu open");
				}
				int slot = Integer.parseInt(words[1]);
				menu.clicked(slot, words.length > 2 && words[2].equals("shift"), player);
				return "slot " + slot + ": " + menu.getSlot(slot).getItem() + "; cursor: " + menu.getCarried();
			case "close":
				player.closeContainer();
				return "closed";
			case "render":
				return render(entity(words[1]));
			case "tooltip":
				return player.getMainHandItem().getTooltipLines().stream()
						.map(line -> (line.getStyle() == null ? "" : "[" + line.getStyle() + "] ") + line.getString())
						.collect(Collectors.joining("\n"));
			case "tab":
				if (!words[1].equals("combat")) {
					throw new IllegalArgumentException("tab combat");
				}
				return CreativeModeTab.buildContents(CreativeModeTabs.COMBAT).stream().map(item -> BuiltInRegistries.ITEM.getKey(item).toString()).collect(Collectors.joining("\n"));
			default:
				throw new IllegalArgumentException("unknown command " + words[0]);
		}
	}

	private static boolean on(String word) {
		if (!word.equals("on") && !word.equals("off")) {
			throw new IllegalArgumentException("on or off");
		}
		return word.equals("on");
	}

	private Entity entity(String id) {
		Entity entity = level.getEntity(Integer.parseInt(id));
		if (entity == null) {
			throw new IllegalArgumentException("no entity " + id);
		}
		return entity;
	}

	public String status(Entity entity) {
		StringBuilder text = new StringBuilder(entity.getType().name() + " " + entity.getId() + " at " + entity.position());
		if (entity instanceof ItemEntity item) {
			text.append(", ").append(item.getItem());
		}
		if (entity instanceof LivingEntity living) {
			text.append(String.format(", health %.1f / %.1f", living.getHealth(), living.getMaxHealth()));
		}
		if (entity instanceof TamableAnimal pet) {
			text.append(pet.isTame() ? ", tame, owner " + pet.getOwner().getDisplayName() : ", wild")
					.append(pet.isInSittingPose() ? ", sitting" : ", standing");
		}
		if (entity instanceof Mob mob) {
			text.append(", target ").append(mob.getTarget() == null ? "none" : mob.getTarget().getId())
					.append(", main hand ").append(mob.getItemBySlot(EquipmentSlot.MAINHAND))
					.append(", chest ").append(mob.getItemBySlot(EquipmentSlot.CHEST));
		}
		if (entity == player) {
			text.append(", holding ").append(player.getMainHandItem());
		}
		return text.toString();
	}

	private String screen() {
		AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
		if (screen == null) {
			throw new IllegalStateException("no screen open");
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractContents(graphics, 0, 0, 0.0F);
		return "screen \"" + screen.getTitle().getString() + "\"\n"
				+ graphics.drawn.stream().map(GuiGraphicsExtractor.Drawn::toString).collect(Collectors.joining("\n"));
	}

	private String render(Entity entity) {
		if (!(entity instanceof Cat cat)) {
			throw new IllegalArgumentException("only cats have a renderer here");
		}
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		ItemRenderer items = Minecraft.getInstance().getItemRenderer();
		items.rendered.clear();
		new CatRenderer(new EntityRendererProvider.Context()).render(cat, new PoseStack(), buffers, 0xF000F0);
		StringBuilder text = new StringBuilder();
		buffers.drawn.forEach((type, vertices) -> text.append(type.name()).append(' ').append(type.texture())
				.append(type.textureFound() ? " (found): " : " (missing): ").append(vertices.size()).append(" vertices\n"));
		items.rendered.forEach(item -> text.append(String.format("item %s at scale %.2f%n", item.stack(), item.scale())));
		return text.toString().trim();
	}
}
