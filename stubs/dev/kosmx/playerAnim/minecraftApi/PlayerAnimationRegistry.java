// Stand-in for playerAnimator's PlayerAnimationRegistry (stubs/): reads assets/<ns>/player_animation/<path>.json
// from the class path (name, and stopTick or else endTick as the length); null when absent. The library keys
// each animation by its namespace and its lower-cased "name", so a file whose name differs is not found either.
package dev.kosmx.playerAnim.minecraftApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, Optional<KeyframeAnimation>> LOADED = new HashMap<>();

	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		return LOADED.computeIfAbsent(id, PlayerAnimationRegistry::load).orElse(null);
	}

	private static Optional<KeyframeAnimation> load(ResourceLocation id) {
		String file = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return Optional.empty();
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			String name = find(json, "\"name\"\\s*:\\s*\"([^\"]*)\"");
			String stop = find(json, "\"stopTick\"\\s*:\\s*(\\d+)");
			String end = find(json, "\"endTick\"\\s*:\\s*(\\d+)");
			if (name == null || end == null || !name.toLowerCase(Locale.ROOT).equals(id.m_135815_()))
				return Optional.empty();
			return Optional.of(new KeyframeAnimation(name, Integer.parseInt(stop != null ? stop : end)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String find(String json, String regex) {
		Matcher m = Pattern.compile(regex).matcher(json);
		return m.find() ? m.group(1) : null;
	}
}
