// Stand-in for the Fabric loader's side marker; the stand-in runs both sides in one process.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
