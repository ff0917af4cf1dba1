// Stand-in for Minecraft's StateDefinition (stubs/): the properties a block declares, by name (none in the stand-in).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties = new HashMap<>();

	/**
	 * Always null here, since nothing adds to the map; Minecraft returns the block's declared
	 * property.
	 */
	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}
}
