// Stand-in for Minecraft's AnimationChannel (stubs/): what a bone's keyframes move, and the keyframes.
// The record's component names are the stand-in's own; targets and interpolations are named tokens only.
package net.minecraft.client.animation;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {
	}

	public interface Interpolation {
	}

	public static class Targets {
		public static final Target f_232250_ = new Target() {
			@Override
			public String toString() {
				return "POSITION";
			}
		};
		public static final Target f_232251_ = new Target() {
			@Override
			public String toString() {
				return "ROTATION";
			}
		};
	}

	public static class Interpolations {
		public static final Interpolation f_232230_ = new Interpolation() {
			@Override
			public String toString() {
				return "CATMULLROM";
			}
		};
	}
}
