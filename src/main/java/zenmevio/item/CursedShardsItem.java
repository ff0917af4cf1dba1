/*
 * Item whose use action runs the superclass's handling first, then hands the player and the
 * resulting stack to CursedShardsRightclickedProcedure.
 */
package zenmevio.item;

import zenmevio.procedures.CursedShardsRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CursedShardsItem extends Item {
	public CursedShardsItem() {
		super(new Item.Properties().m_41487_(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The stack comes from the holder returned by super, not from the hand. The procedure
		// therefore sees whatever the superclass left, and the holder is returned unchanged,
		// whatever the procedure does.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		CursedShardsRightclickedProcedure.execute(entity, itemstack);
		return ar;
	}
}
