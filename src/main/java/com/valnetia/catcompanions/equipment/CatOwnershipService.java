package com.valnetia.catcompanions.equipment;

import java.util.UUID;

import net.minecraft.class_1451;
import net.minecraft.class_1657;

/**
 * Static helper only; the private constructor keeps it from being instantiated.
 */
public final class CatOwnershipService {
    private CatOwnershipService() {}

    public static boolean isOwner(class_1451 cat, class_1657 player) {
        UUID ownerUuid = cat.method_6139();
        // A cat with no owner UUID is never owned by anyone, so null returns false.
        return ownerUuid != null && ownerUuid.equals(player.method_5667());
    }
}
