// Stand-in for the Mixin library's @Mixin: the classes this mixin is woven into.
package org.spongepowered.asm.mixin;

public @interface Mixin {
	Class<?>[] value();
}
