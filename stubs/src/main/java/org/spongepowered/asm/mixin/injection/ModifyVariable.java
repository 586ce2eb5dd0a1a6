// Stand-in for the Mixin library's @ModifyVariable: the handler's result replaces an argument of the target method.
package org.spongepowered.asm.mixin.injection;

public @interface ModifyVariable {
	String[] method();

	At at();

	boolean argsOnly() default false;
}
