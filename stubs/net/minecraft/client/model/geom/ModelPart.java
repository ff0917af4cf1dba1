// Stand-in for Minecraft's ModelPart (stubs/): a baked part with its pose, cubes and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private String name = "root";
	private ModelLayerLocation layer;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	/** Draws nothing itself: a frame's buffer notes the cubes of the visible parts, with the layer they were baked from, and the hidden parts. */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		if (!f_104207_) {
			if (buffer instanceof MultiBufferSource.Buffer b)
				b.hidden(name);
			return;
		}
		if (buffer instanceof MultiBufferSource.Buffer b)
			b.cubes("model " + (layer == null ? "?" : layer), cubes.size());
		// Children get no pose from this part; the game first pushes the pose stack and applies
		// this part's offset and rotation.
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void m_104315_(ModelPart other) {
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
	}

	/** The stand-in's own: names this part and its children, and the layer the tree was baked from. */
	public ModelPart baked(String name, ModelLayerLocation layer) {
		this.name = name;
		this.layer = layer;
		children.forEach((n, child) -> child.baked(n, layer));
		return this;
	}

	/** One box: texture offset, corners (grown by its deformation), mirrored UVs. Fields are the stand-in's own. */
	public record Cube(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
			boolean mirror) {
	}
}
