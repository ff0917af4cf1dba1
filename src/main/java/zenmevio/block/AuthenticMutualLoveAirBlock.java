package zenmevio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The inside of a domain: no collision and unbreakable, so the domain's own destruction and a veil leave it alone.
 */
public class AuthenticMutualLoveAirBlock extends Block {
	public AuthenticMutualLoveAirBlock() {
		// This is VeilBlockBlock's setup plus two trailing calls, which are what separate the air
		// from the solid shell.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1, 3600000).m_60910_().m_60955_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The air returns 0 here, where the shell blocks return 15.
		return 0;
	}
}
