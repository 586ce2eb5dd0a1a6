// Stand-in for the Mixin library's @At: where in the target method a handler is called (HEAD or TAIL).
package org.spongepowered.asm.mixin.injection;

public @interface At {
	String value();
}
