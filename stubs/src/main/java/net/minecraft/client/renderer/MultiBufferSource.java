// Stand-in for the game's MultiBufferSource; BufferSource records the vertices drawn per RenderType.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.rendertype.RenderType;

import org.joml.Vector3f;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, List<Vector3f>> drawn = new LinkedHashMap<>();

		@Override
		public VertexConsumer getBuffer(RenderType type) {
			List<Vector3f> vertices = drawn.computeIfAbsent(type, key -> new ArrayList<>());
			// Only positions are kept, while game vertices also carry colour, texture, light and
			// normal.
			return (x, y, z) -> vertices.add(new Vector3f(x, y, z));
		}
	}
}
