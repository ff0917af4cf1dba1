// Stand-in for Minecraft's numeric NBT tags (stubs/): one class for byte, int, long, float and double.
package net.minecraft.nbt;

public class NumericTag implements Tag {
	final Number value;
	final char suffix;

	NumericTag(Number value, char suffix) {
		this.value = value;
		this.suffix = suffix;
	}

	public double m_7061_() {
		return value.doubleValue();
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return suffix == 'i' ? value.toString() : value.toString() + suffix;
	}
}
