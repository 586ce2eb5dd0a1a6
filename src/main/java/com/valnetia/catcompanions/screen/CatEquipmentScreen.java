/*
 * Client screen for the cat equipment menu. It paints a grey panel with two slot frames and the
 * player-inventory texture, then lets the base screen draw slots and items on top. It labels the
 * cat's name, its health, the armor's damage reduction and the weapon's damage, all read from the
 * menu's slots. Empty equipment slots get a faint hint glyph.
 */
package com.valnetia.catcompanions.screen;

import com.valnetia.catcompanions.combat.CatCombatService;
import com.valnetia.catcompanions.item.CatArmorItem;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public final class CatEquipmentScreen extends AbstractContainerScreen<CatEquipmentScreenHandler> {
    private static final Identifier GENERIC_54 = Identifier.fromNamespaceAndPath("minecraft", "textures/gui/container/generic_54.png");
    private final Component inventoryTitle;

    public CatEquipmentScreen(CatEquipmentScreenHandler menu, Inventory playerInventory, Component title) {
        // 176 by 166 is the panel size, and the label positions below are measured inside it.
        super(menu, playerInventory, title, 176, 166);
        this.inventoryLabelY = 72;
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryTitle = playerInventory.getDisplayName();
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn before super so that slots and items render over it rather than
        // under it.
        drawBackground(graphics);
        super.extractContents(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        Component catTitle = this.menu.cat().getDisplayName();
        // Centres the cat's name, so a name 40 pixels wide gets x = (176 - 40) / 2 = 68.
        graphics.text(this.font, catTitle, (this.imageWidth - this.font.width(catTitle)) / 2, this.titleLabelY, 0xFF404040, false);
        graphics.text(this.font, this.inventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0xFF404040, false);
        graphics.text(this.font, Component.literal("Armor"), 52, 22, 0xFF404040, false);
        graphics.text(this.font, Component.literal("Weapon"), 104, 22, 0xFF404040, false);

        int health = Math.round(this.menu.cat().getHealth());
        int maxHealth = Math.round(this.menu.cat().getMaxHealth());
        ItemStack armorStack = this.menu.getSlot(CatEquipmentInventory.ARMOR_SLOT).getItem();
        // Any stack whose item is not a CatArmorItem, including the empty stack, counts as 0%
        // reduction.
        int reduction = armorStack.getItem() instanceof CatArmorItem catArmor ? catArmor.damageReductionPercent() : 0;
        ItemStack weaponStack = this.menu.getSlot(CatEquipmentInventory.WEAPON_SLOT).getItem();
        float damage = CatCombatService.calculateDamage(weaponStack);

        graphics.text(this.font, Component.literal("❤ " + health + " / " + maxHealth), 8, 58, 0xFF404040, false);
        graphics.text(this.font, Component.literal("⛨ " + reduction + "%"), 76, 58, 0xFF404040, false);
        graphics.text(this.font, Component.literal("⚔ " + formatDamage(damage)), 126, 58, 0xFF404040, false);

        // Faint hint glyphs with alpha 0x66 mark an empty slot and disappear once an item is
        // placed.
        if (armorStack.isEmpty()) {
            graphics.text(this.font, Component.literal("A"), 67, 39, 0x66555555, false);
        }
        if (weaponStack.isEmpty()) {
            graphics.text(this.font, Component.literal("/"), 122, 38, 0x66555555, false);
        }
    }

    private void drawBackground(GuiGraphicsExtractor graphics) {
        graphics.fill(this.leftPos, this.topPos, this.leftPos + this.imageWidth, this.topPos + this.imageHeight, 0xFFC6C6C6);
        graphics.outline(this.leftPos, this.topPos, this.imageWidth, this.imageHeight, 0xFF555555);

        // Copies the lower 96 pixel rows of the chest texture, starting at v = 126, as the player
        // inventory and hotbar area beneath the equipment row.
        graphics.blit(RenderPipelines.GUI_TEXTURED, GENERIC_54, this.leftPos, this.topPos + 70, 0, 126.0F, this.imageWidth, 96, 256, 256);
        drawSlot(graphics, this.leftPos + 61, this.topPos + 34);
        drawSlot(graphics, this.leftPos + 115, this.topPos + 34);
    }

    private String formatDamage(float damage) {
        // Whole values drop the decimal, so 4.0 prints as 4 while 4.5 prints as 4.5.
        return damage == Math.round(damage) ? Integer.toString(Math.round(damage)) : Float.toString(damage);
    }

    private void drawSlot(GuiGraphicsExtractor graphics, int x, int y) {
        // Takes one 18 by 18 slot frame from the texture at (7, 17).
        graphics.blit(RenderPipelines.GUI_TEXTURED, GENERIC_54, x, y, 7, 17, 18, 18, 256, 256);
    }
}
