// Stand-in for Minecraft's ItemInHandRenderer (stubs/): only handed around in the render context.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
