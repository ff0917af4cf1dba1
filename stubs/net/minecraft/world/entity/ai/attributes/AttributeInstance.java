// Stand-in for Minecraft's AttributeInstance (stubs/): a base value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double base;

	public AttributeInstance(Attribute attribute) {
		base = attribute.m_22082_();
	}

	public double m_22115_() {
		return base;
	}

	public void m_22100_(double value) {
		base = value;
	}

	/**
	 * No modifiers here; Minecraft's value applies them.
	 */
	public double m_22135_() {
		return base;
	}
}
