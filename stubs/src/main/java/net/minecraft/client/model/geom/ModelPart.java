// Stand-in for the game's ModelPart: a posed part with boxes and children; render emits each visible box's corners.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public float xScale = 1.0F;
	public float yScale = 1.0F;
	public float zScale = 1.0F;
	public boolean visible = true;
	public boolean skipDraw;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	public void setPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
		xRot = pose.xRot();
		yRot = pose.yRot();
		zRot = pose.zRot();
		xScale = yScale = zScale = pose.scale();
	}

	/** Moves to the part's pivot (in sixteenths of a block), then turns and scales as the part does. */
	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		poseStack.scale(xScale, yScale, zScale);
	}

	public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color) {
		if (!visible) {
			return;
		}
		poseStack.pushPose();
		translateAndRotate(poseStack);
		if (!skipDraw) {
			for (Cube cube : cubes) {
				// Each box gives only its 8 corner positions here, and packedLight, packedOverlay
				// and color go unused. The game emits four vertices for each face, with colour,
				// texture, overlay, light and normal.
				for (int corner = 0; corner < 8; corner++) {
					Vector3f vertex = poseStack.last().transformPosition(new Vector3f(
							(corner & 1) == 0 ? cube.minX() : cube.maxX(),
							(corner & 2) == 0 ? cube.minY() : cube.maxY(),
							(corner & 4) == 0 ? cube.minZ() : cube.maxZ()).div(16.0F));
					consumer.addVertex(vertex.x, vertex.y, vertex.z);
				}
			}
		}
		for (ModelPart child : children.values()) {
			child.render(poseStack, consumer, packedLight, packedOverlay, color);
		}
		poseStack.popPose();
	}

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}
}
