// Stand-in for the Mixin library's @Unique: a member added to the target as it is.
package org.spongepowered.asm.mixin;

/**
 * The weaver ignores this; the library renames a clashing private member.
 */
public @interface Unique {
}
