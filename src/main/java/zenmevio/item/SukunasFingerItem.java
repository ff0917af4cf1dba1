/*
 * Makes an edible item that stacks to 64. Eating it raises the eater's FingersEaten variable by
 * one and syncs it.
 */
package zenmevio.item;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SukunasFingerItem extends Item {
	public SukunasFingerItem() {
		super(new Item.Properties().m_41487_(64).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38757_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The normal finish of eating runs first, and the stack it returns is passed back
		// unchanged.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// FingersEaten gates the Vessel's abilities and nothing else writes it: each finger eaten counts one.
		{
			// When the capability is missing, the read falls back to a new PlayerVariables and the
			// write below is skipped, so nothing is counted. With the capability present, a count
			// of 2 becomes 3.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten + 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FingersEaten = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		return retval;
	}
}
