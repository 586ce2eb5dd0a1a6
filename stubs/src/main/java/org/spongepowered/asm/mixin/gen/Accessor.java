// Stand-in for the Mixin library's @Accessor: a getter made for the named field of the target.
package org.spongepowered.asm.mixin.gen;

public @interface Accessor {
	/**
	 * Required here; the library defaults it and infers the field from the getter name.
	 */
	String value();
}
