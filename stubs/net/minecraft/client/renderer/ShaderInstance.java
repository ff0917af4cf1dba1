// Stand-in for Minecraft's ShaderInstance (stubs/): a shader the mod selects; nothing is drawn with it.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
