// Stand-in for Minecraft's Property (stubs/): a named block-state property. The stand-in's blocks declare none.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String m_61708_() {
		return name;
	}
}
