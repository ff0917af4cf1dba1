/*
 * Decides, on each right-click of a block, whether the player's active quest is finished, and pays
 * the rewards when it is. The quest number and the progress both come from the shared
 * player-variables capability. Quests 2, 3, 6, 8, 9 and 10 finish when the stack from m_21205_ is
 * a given item with a minimum count, which m_41774_ then takes. Quests 1, 4, 5 and 7 finish once
 * QuestProgression reaches a threshold. A finished quest sends a message, plays a sound, applies
 * QUEST_COMPLETE and adds random amounts to two mastery fields and to xp. Afterwards, for players,
 * stored xp is turned into levels and an attribute is set from the new Level.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class QuestRightClickedProcedure {
	/**
	 * Event entry point: it filters by hand, then hands the block position and the acting entity
	 * to the shared execute logic.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returns unless the event's hand equals what the entity's m_7655_() reports, so events
		// for the other hand do nothing here.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The three coordinates of event.getPos() become x, y and z. Later they only place the
		// quest-completion sound; the level-up sound uses the entity instead.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Public overload for callers that have no event; it forwards null as the event and otherwise
	 * behaves the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs the hand-in chain first, then the progress chain, then the level-up pass. The two
	 * chains test different CurrentQuest values and neither writes CurrentQuest, so at most one
	 * completion branch runs per call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability read.
		if (entity == null)
			return;
		// Every read uses orElse with a new PlayerVariables, so an entity without the capability
		// is judged on that class's defaults, while every ifPresent write below is skipped. A
		// CurrentQuest of 0 skips both quest chains and the level-up pass.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest != 0) {
			// Hand-in quests: no progress counter is used; each branch checks only the item and
			// the count of the stack m_21205_ returns, or ItemStack.f_41583_ for a non-living
			// entity.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 2) {
				// Quest 2 needs at least 1 SUKUNAS_FINGER, and m_41774_ receives the same number.
				// The required count and the count taken must be changed together in every branch.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ZenmevioModItems.SUKUNAS_FINGER.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 1)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// The "Quest Completed!" message goes out only when m_5776_ on the player's
					// level is false. It passes false as the second argument, whereas "Level Up!"
					// passes true.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					// The sound is looked up by registry name on each call and positioned at the
					// clicked block's x, y and z under SoundSource.PLAYERS, with arguments 0.7 and
					// 2.
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					// QUEST_COMPLETE gets duration 5, amplifier 1 and false for both ambient and
					// visible, and only when m_5776_ on the entity's level is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					// Each reward field gets its own ifPresent call, its own random draw and its
					// own syncPlayerVariables call, so one completion syncs three times.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Mth.m_216271_ draws from a new RandomSource.m_216327_() with bounds 120
						// and 140. The xp draw below is separate, so InnateMasteryXp and xp
						// usually gain different amounts.
						capability.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 140);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// CEMasteryXp uses bounds 116 and 126 in all six hand-in branches; only
						// the InnateMasteryXp and xp bounds differ per quest.
						capability.CEMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The xp added here is what the level-up loop at the end of execute
						// consumes, so one completion can raise Level in the same call.
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 140);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 3) {
				// Quest 3 needs at least 44 of the item from Blocks.f_49999_.m_5456_(), and 44 are
				// taken. A count of 43 fails, so nothing is taken and nothing is rewarded.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_49999_.m_5456_()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 44)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(44);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 3 narrows the InnateMasteryXp and xp bounds to 120 and 134.
						capability.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 134);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CEMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 134);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 6) {
				// Quest 6 needs at least 22 of Items.f_42416_, and 22 are taken. A count of 21
				// leaves the stack untouched and gives no reward.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 22)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(22);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 6 uses bounds 120 and 128 for InnateMasteryXp and xp.
						capability.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 128);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CEMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 128);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 8) {
				// Quest 8 needs at least 26 of Items.f_151052_, and 26 are taken.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_151052_
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 26)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(26);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 8 uses bounds 120 and 132 for InnateMasteryXp and xp.
						capability.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 132);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CEMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 132);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 9) {
				// Quest 9 needs at least 6 of Items.f_220224_, and 6 are taken; this is the
				// smallest bulk hand-in.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_220224_
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 6)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(6);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 9 is the only branch whose InnateMasteryXp and xp bounds start at
						// 118, with 128 as the upper bound.
						capability.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 118, 128);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CEMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 118, 128);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 10) {
				// Quest 10 needs at least 23 of the item from Blocks.f_50000_.m_5456_(), and 23
				// are taken.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50000_.m_5456_()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 23)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(23);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 10 uses bounds 116 and 126 for all three reward fields, the same
						// as CEMasteryXp everywhere.
						capability.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CEMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 116, 126);
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The progress quests form a separate if chain after the hand-in chain. No item is
			// taken, and completion depends only on QuestProgression, which this code reads but
			// never writes. Quest 1 needs 20.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 1) {
				// The threshold is inclusive: a QuestProgression of 20 completes quest 1, and 19
				// does not.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression >= 20) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					// Progress quests reward WeaponMasteryXp and MeleeMasteryXp instead of
					// InnateMasteryXp and CEMasteryXp, plus xp, each with its own sync.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WeaponMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 132);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 132);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 132);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 4) {
				// Quest 4 needs a QuestProgression of at least 30, the highest threshold in this
				// chain.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression >= 30) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 4 uses bounds 120 and 136 for both mastery fields.
						capability.WeaponMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 136);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 136);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Only quest 4 gives xp a wider upper bound (140) than its mastery fields
						// (136).
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 140);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 5) {
				// Quest 5 needs a QuestProgression of at least 24.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression >= 24) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 5 uses bounds 120 and 135 for all three reward fields.
						capability.WeaponMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 135);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 135);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 135);
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 7) {
				// Quest 7 needs a QuestProgression of at least 22.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression >= 22) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Quest Completed!"), false);
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.7f, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS,
									0.7f, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 5, 1, false, false));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Quest 7 uses bounds 120 and 137 for all three reward fields.
						capability.WeaponMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 137);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 120, 137);
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp += Mth.m_216271_(RandomSource.m_216327_(), 120, 137);
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The level pass runs for any Player with a nonzero CurrentQuest on every such click,
			// whether or not a quest completed, so xp kept from earlier calls is also converted
			// here.
			if (entity instanceof Player) {
				// The cap is checked once, before the loop. A Level above 100 is set to 100 and no
				// xp is converted on that call. The loop itself can lift Level past 100, for
				// example from exactly 100, and a later call brings it back.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level > 100) {
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = 100;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// Turn stored xp into levels; each level raises the requirement by 10%
					while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel <= (entity
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).xp) {
						// Worked pass with xpMaxLevel 100 and xp 250: xp becomes 150, Level rises
						// by 1 and xpMaxLevel becomes 110. The next pass leaves xp 40 and
						// xpMaxLevel 121, and the loop stops because 121 > 40. The loop ends only
						// because these ifPresent writes reach the object the condition reads, and
						// only while xpMaxLevel is positive.
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.xp = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).xp
									- (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel;
							capability.syncPlayerVariables(entity);
						});
						// Level must be raised before the attribute step at the end of the pass,
						// because that step reads the new Level.
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Level = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level + 1;
							capability.syncPlayerVariables(entity);
						});
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Math.round keeps the requirement whole after each 10% step: 121 ×
							// 1.1 = 133.1 becomes 133, and 100 × 1.1 becomes 110.
							capability.xpMaxLevel = Math.round((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).xpMaxLevel * 1.1);
							capability.syncPlayerVariables(entity);
						});
						// The message is sent once per level gained, so a pass that converts
						// several levels produces several messages and sounds.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Level Up!"), true);
						// This sound is placed by the entity's m_20185_, m_20186_ and m_20189_
						// rather than the clicked block, under SoundSource.NEUTRAL with arguments
						// 0.5 and 2.
						if (world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 0.5f, 2);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 0.5f, 2, false);
							}
						}
						// On each level gained, m_22100_ on Attributes.f_22276_ gets 30 + Level ×
						// 0.55 with PerfectBody, and 20 + Level × 0.55 without it. Level 40 gives
						// 42, or 52 with PerfectBody. The LivingEntity cast holds because this
						// block runs only for a Player.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody == true) {
							((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(
									30 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level * 0.55);
						} else {
							((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(
									20 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level * 0.55);
						}
					}
				}
			}
		}
	}
}
