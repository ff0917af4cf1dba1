// Stand-in for Minecraft's BlockRenderDispatcher (stubs/): only handed around in the render context.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
