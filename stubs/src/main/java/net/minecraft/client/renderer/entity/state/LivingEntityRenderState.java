// Stand-in for the game's render state of a living entity: what the model is posed from.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
	public float yHeadRot;
}
