// Stand-in for Minecraft's SalmonRenderState: the render state of a salmon.
package net.minecraft.client.renderer.entity.state;

public class SalmonRenderState extends LivingEntityRenderState {
}
