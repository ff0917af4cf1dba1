// Stand-in for Minecraft's AbstractTexture (stubs/): one loaded image.
package net.minecraft.client.renderer.texture;

public class AbstractTexture {
}
