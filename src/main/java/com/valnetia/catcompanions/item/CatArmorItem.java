/*
 * Defines the item class for cat armor tiers. Each instance carries a tier name, a max health, a
 * damage-reduction fraction and a durability-loss divisor, all fixed at construction and read
 * through getters. Its tooltip shows the health and the reduction as whole numbers.
 */
package com.valnetia.catcompanions.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class CatArmorItem extends Item
{
    private final String tierName;
    private final float maxHealth;
    /**
     * A fraction of damage, not a percent; ModItems passes values from 0.25 to 0.55.
     */
    private final float damageReduction;
    private final int durabilityLossDivisor;

    public CatArmorItem(String tierName, float maxHealth, float damageReduction, int durabilityLossDivisor, Properties properties)
    {
        super(properties);
        this.tierName = tierName;
        this.maxHealth = maxHealth;
        this.damageReduction = damageReduction;
        this.durabilityLossDivisor = durabilityLossDivisor;
    }

    public String tierName()
    {
        return this.tierName;
    }

    public float maxHealth()
    {
        return this.maxHealth;
    }

    public float damageReduction()
    {
        return this.damageReduction;
    }

    /**
     * Converts the fraction to a rounded percent, so 0.35 becomes 35 and 0.55 becomes 55.
     */
    public int damageReductionPercent()
    {
        return Math.round(this.damageReduction * 100.0F);
    }

    public int durabilityLossDivisor()
    {
        return this.durabilityLossDivisor;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag)
    {
        // Health is rounded for display only, so 22.0 shows as 22; the stored float is unchanged.
        tooltip.accept(Component.translatable("text.cat_companions.armor_health", Math.round(this.maxHealth)).withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.translatable("text.cat_companions.damage_reduction", this.damageReductionPercent()).withStyle(ChatFormatting.GRAY));
    }
}
