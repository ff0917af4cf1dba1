// Stand-in for Minecraft's BlockPos (stubs/).
package net.minecraft.core;

public class BlockPos extends Vec3i {

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	/**
	 * Always builds a new position, where the game returns this for a zero offset.
	 */
	public BlockPos m_7918_(int x, int y, int z) {
		return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z);
	}

	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	public BlockPos offset(int x, int y, int z) {
		return m_7918_(x, y, z);
	}

	public BlockPos immutable() {
		return m_7949_();
	}

	public BlockPos m_7949_() {
		return this;
	}
}
