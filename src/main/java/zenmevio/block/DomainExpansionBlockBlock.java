/*
 * Defines a block with sound type SoundType.f_56742_ and a 9999 value passed to m_60978_, whose
 * m_7753_ returns 15 for every state and position, and whose m_7892_ passes each call on to
 * DomainExpansionBlockEntityCollidesInTheBlockProcedure.
 */
package zenmevio.block;

import zenmevio.procedures.DomainExpansionBlockEntityCollidesInTheBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DomainExpansionBlockBlock extends Block {
	public DomainExpansionBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(9999f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Runs after the parent's handling; the procedure gets only the three values read from pos
		// and the entity, not the world or the block state.
		DomainExpansionBlockEntityCollidesInTheBlockProcedure.execute(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
				entity);
	}
}
