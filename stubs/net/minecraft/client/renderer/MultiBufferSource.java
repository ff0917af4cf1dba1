// Stand-in for Minecraft's MultiBufferSource (stubs/): hands out a buffer per render type. BufferSource is the
// frame's: it keeps, per buffer, what was drawn into it (model parts and their layer, GeckoLib bones and
// animations, items), which the frame reports.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, Buffer> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			// Nothing is drawn here, unlike the game. Each render type keeps one buffer that only
			// records what goes into it, until endBatch.
			return buffers.computeIfAbsent(type, Buffer::new);
		}

		/** What was drawn, one entry a buffer that got anything, by the renderer that drew it (else the given one); the buffers are emptied. */
		public List<String> endBatch(String renderer) {
			List<String> out = new ArrayList<>();
			for (Buffer b : buffers.values())
				if (!b.drawn.isEmpty())
					out.add((b.by == null ? renderer : b.by) + ": " + b.describe());
			buffers.clear();
			return out;
		}
	}

	/** One buffer: the things drawn into it, in order, and the parts left hidden. */
	class Buffer implements VertexConsumer {
		private final RenderType type;
		private final Map<String, Integer> drawn = new LinkedHashMap<>();
		private final Set<String> hidden = new LinkedHashSet<>();
		private String by;

		Buffer(RenderType type) {
			this.type = type;
		}

		/** Who draws into this buffer (the first renderer that asks). */
		public void by(String renderer) {
			if (by == null)
				by = renderer;
		}

		public void cubes(String what, int n) {
			drawn.merge(what, n, Integer::sum);
		}

		public void drew(String what) {
			drawn.putIfAbsent(what, 0);
		}

		public void hidden(String part) {
			hidden.add(part);
		}

		String describe() {
			List<String> things = new ArrayList<>();
			drawn.forEach((what, n) -> things.add(n == 0 ? what : what + " (" + n + (n == 1 ? " cube)" : " cubes)")));
			StringBuilder b = new StringBuilder(String.join(", ", things));
			if (!hidden.isEmpty())
				b.append(", hidden ").append(String.join(" ", hidden));
			ResourceLocation tex = type.texture();
			if (tex != null) {
				b.append(", texture ").append(tex);
				if (!Minecraft.m_91087_().m_91098_().exists(tex))
					b.append(" (no art: blank)");
				else if (Minecraft.m_91087_().m_91098_().transparent(tex))
					b.append(" (transparent: nothing shows)");
			}
			return b.toString();
		}
	}
}
