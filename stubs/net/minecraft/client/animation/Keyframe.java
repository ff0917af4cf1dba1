// Stand-in for Minecraft's Keyframe (stubs/). The record's component names are the stand-in's own.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
