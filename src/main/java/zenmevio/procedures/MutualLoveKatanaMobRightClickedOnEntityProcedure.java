/*
 * Turns a right-click on an entity into a randomly chosen katana ability, but only when the source
 * entity has the MUTUAL_LOVE effect and its main hand passes the empty check. A first roll picks
 * one of five groups, and each group rolls again to pick one ability. The chosen ability puts a
 * fresh single katana into the source's main hand, renames it with a colour-coded label and writes
 * a numeric AbilityHold value into its tag. After any group, the clicked entity gets m_146870_
 * unless its level's m_5776_ check is true.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds no fields, so each call to execute rolls on its own.
 */
public class MutualLoveKatanaMobRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked target that receives m_146870_ at the end; sourceentity is the clicker
	 * whose effect, hand and held item are read and rewritten.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Stores the first roll and is then overwritten by the second; because the groups form one
		// else-if chain, the overwritten value cannot drop into a later group.
		double randomnumber = 0;
		// Only triggers while the effect is active and the main hand is empty
		if ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ZenmevioModMobEffects.MUTUAL_LOVE.get())) && (sourceentity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_()) {
			// First roll selects one of the five groups below; each group then rolls again with
			// its own upper bound (1, 2, 1, 3 and 2 in order) to pick an ability.
			randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (randomnumber == 1) {
				randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				if (randomnumber == 1) {
					// Replaces the main hand with a new one-item katana first; the label and
					// AbilityHold lines after this block read the main hand again, so they write
					// to the new katana and not to the stack checked above. The outer check
					// already requires a LivingEntity, so the ItemStack.f_41583_ fallback in those
					// ternaries is never taken.
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						// Only players get the extra m_6596_ call on their m_150109_ result; other
						// living entities skip it.
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§bLapse Blue"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 1);
				}
			} else if (randomnumber == 2) {
				// Group 2 draws between two abilities: 1 labels the katana Dismantle with
				// AbilityHold 26, and 2 labels it Spiderweb with AbilityHold 28.
				randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (randomnumber == 1) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§7Dismantle"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 26);
				} else if (randomnumber == 2) {
					// Same hand replacement as above; only the label and the stored number differ.
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§8Spiderweb"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 28);
				}
			} else if (randomnumber == 3) {
				// Group 3 has Pebble Throw (AbilityHold 36) under value 1 and Clap Downslam (37)
				// under value 2, both compared against this roll.
				randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 1);
				if (randomnumber == 1) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§6Pebble Throw"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 36);
				} else if (randomnumber == 2) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("Clap Downslam"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 37);
				}
			} else if (randomnumber == 4) {
				// Group 4 draws three ways: 1 gives Shutter Doors (39), 2 gives Container Slam
				// (40), 3 gives Pachinko Ball (38), so the stored numbers do not follow branch
				// order.
				randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (randomnumber == 1) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§6Shutter Doors"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 39);
				} else if (randomnumber == 2) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§2Container Slam"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 40);
				} else if (randomnumber == 3) {
					// As in every branch, the new katana must be placed before the label and tag
					// lines run, or they would write to the old main-hand stack.
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§6Pachinko Ball"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 38);
				}
			} else if (randomnumber == 5) {
				// Group 5 draws between Saturn (AbilityHold 71) and Jupiter (72).
				randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (randomnumber == 1) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§6Saturn"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 71);
				} else if (randomnumber == 2) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("§eJupiter"));
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 72);
				}
			}
			// Sits outside the group chain, so it runs after any roll whenever the outer check
			// passed, whether or not a katana was placed.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
