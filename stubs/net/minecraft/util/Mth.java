// Stand-in for Minecraft's Mth (stubs/).
package net.minecraft.util;

public class Mth {
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static int m_14045_(int v, int min, int max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float m_14089_(float f) {
		// Exact Math.cos, where the game reads a sine lookup table.
		return (float) Math.cos(f);
	}


	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float m_14148_(float current, float target, float maxDelta) {
		float delta = (target - current) % 360.0F;
		if (delta >= 180.0F)
			delta -= 360.0F;
		if (delta < -180.0F)
			delta += 360.0F;
		return current + Math.max(-maxDelta, Math.min(maxDelta, delta));
	}
}
