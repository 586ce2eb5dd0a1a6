// Stand-in for the game's Vec3: an immutable 3D vector.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);

	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The unit vector an entity with this pitch and yaw (degrees) faces. */
	public static Vec3 directionFromRotation(float xRot, float yRot) {
		// Exact doubles here; the game uses its float sine table, so results differ slightly.
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 add(Vec3 other) {
		return new Vec3(x + other.x, y + other.y, z + other.z);
	}

	public Vec3 subtract(Vec3 other) {
		return new Vec3(x - other.x, y - other.y, z - other.z);
	}

	public Vec3 scale(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public double lengthSqr() {
		return x * x + y * y + z * z;
	}

	public double length() {
		return Math.sqrt(lengthSqr());
	}

	public Vec3 normalize() {
		double length = length();
		return length < 1.0E-5D ? ZERO : scale(1.0D / length);
	}

	@Override
	public String toString() {
		return String.format("%.2f %.2f %.2f", x, y, z);
	}
}
