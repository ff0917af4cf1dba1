// Stand-in for Minecraft's DoubleTag (stubs/).
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	DoubleTag(double v) {
		super(v, 'd');
	}

	public static DoubleTag m_128500_(double v) {
		return new DoubleTag(v);
	}
}
