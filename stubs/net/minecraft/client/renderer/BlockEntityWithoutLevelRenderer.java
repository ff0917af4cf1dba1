// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (stubs/): an item's custom renderer (item stacks are not drawn).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
