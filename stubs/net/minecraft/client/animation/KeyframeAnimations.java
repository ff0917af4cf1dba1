// Stand-in for Minecraft's KeyframeAnimations (stubs/).
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
	/** Positions in model units; y is flipped, as in Minecraft. */
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	/** Rotations given in degrees, kept in radians. */
	public static Vector3f m_253186_(float x, float y, float z) {
		float r = (float) Math.PI / 180.0F;
		return new Vector3f(x * r, y * r, z * r);
	}
}
