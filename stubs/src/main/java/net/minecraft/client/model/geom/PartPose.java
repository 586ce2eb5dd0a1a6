// Stand-in for the game's PartPose: a part's pivot, rotation and scale.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float scale) {
	public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);

	public static PartPose offset(float x, float y, float z) {
		return offsetAndRotation(x, y, z, 0.0F, 0.0F, 0.0F);
	}

	public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose(x, y, z, xRot, yRot, zRot, 1.0F);
	}
}
