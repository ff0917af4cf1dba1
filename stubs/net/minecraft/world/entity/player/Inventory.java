// Stand-in for Minecraft's Inventory (stubs/): 36 slots, the selected one is the main hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] f_35974_ = new ItemStack[36];
	public int f_35977_;
	public final Player f_35978_;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(f_35974_, ItemStack.f_41583_);
	}

	/** Each carried stack ticks; each worn one gets Forge's armour tick. */
	public void m_36068_() {
		for (int i = 0; i < f_35974_.length; i++)
			if (!f_35974_[i].m_41619_())
				f_35974_[i].m_41720_().m_6883_(f_35974_[i], f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD})
			if (!f_35978_.m_6844_(slot).m_41619_())
				f_35978_.m_6844_(slot).m_41720_().onArmorTick(f_35978_.m_6844_(slot), f_35978_.m_9236_(), f_35978_);
	}

	/** Marks the inventory changed (counted, as the game counts it for sending the inventory to the client). */
	public void m_6596_() {
		timesChanged++;
	}

	public ItemStack m_36056_() {
		return f_35974_[f_35977_];
	}

	public void m_6836_(int slot, ItemStack stack) {
		f_35974_[slot] = stack;
	}

	/**
	 * Unlike the game's, the selected slot is not filled first; stacks go in slot order.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.length && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_[i];
			if (!here.m_41619_() && here.m_41720_() == stack.m_41720_() && here.m_41613_() < here.m_41741_()) {
				int move = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				here.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		for (int i = 0; i < f_35974_.length && !stack.m_41619_(); i++)
			if (f_35974_[i].m_41619_()) {
				int move = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack put = stack.m_41777_();
				put.m_41764_(move);
				f_35974_[i] = put;
				stack.m_41774_(move);
			}
		return stack.m_41619_();
	}
}
