// Stand-in for Minecraft's OverlayTexture (stubs/): the packed "no hurt/white flash" overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 655360;
}
