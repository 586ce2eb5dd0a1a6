/*
 * Decides whether a player owns a cat by comparing the cat's stored owner UUID with the player's
 * UUID.
 */
package com.valnetia.catcompanions.equipment;

import java.util.UUID;

import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;

public final class CatOwnershipService {
    private CatOwnershipService() {}

    public static boolean isOwner(Cat cat, Player player) {
        UUID ownerUuid = cat.getOwnerReference();
        // A cat with no owner reference yields false.
        return ownerUuid != null && ownerUuid.equals(player.getUUID());
    }
}
