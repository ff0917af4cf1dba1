// Stand-in for Minecraft's LevelAccessor (stubs/).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}

	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** Sky light only (the stand-in has no light sources): full unless a block stands above, less the darkening. */
	default int m_45524_(BlockPos pos, int darken) {
		// This counts the block at pos itself and looks only 64 blocks up. Any non-air block,
		// glass included, gives 0, whereas Minecraft's light engine lets some blocks pass light.
		for (int y = pos.m_123342_(); y < pos.m_123342_() + 64; y++)
			if (!m_8055_(BlockPos.m_274561_(pos.m_123341_(), y, pos.m_123343_())).m_60795_())
				return 0;
		return Math.max(0, 15 - darken);
	}

	RandomSource m_213780_();

	default RandomSource getRandom() {
		return m_213780_();
	}

	void m_46796_(int type, BlockPos pos, int data);

	RegistryAccess m_9598_();

	default RegistryAccess registryAccess() {
		return m_9598_();
	}
}
