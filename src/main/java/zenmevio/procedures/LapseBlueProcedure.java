/*
 * Runs one cast of a pulling ability for the given entity. The Chant player variable, read through
 * PLAYER_VARIABLES_CAPABILITY, chooses between a chanted form and a plain form. Both forms first
 * store a target point in the entity's persistent data under LapseBlueX/Y/Z: two units along the
 * m_20154_ vector from x, y, z, and one higher on Y. Both then set DamageValue from
 * InnateDamageBoost and run a chain of nested queueServerWork callbacks, 2 apart, that keep
 * setting the velocity of nearby entities toward that point. If Flow is still set when the chain
 * ends, a final step plays explosion sounds and damages and pushes entities away from the point.
 * With Output above 30 and WorldDestruction on, it also converts matching blocks around x, y, z.
 * The stored point and capability fields are read again at every step, so changes made between
 * steps affect the later steps.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.VFXLapseBlueSimpleEntity;
import zenmevio.entity.VFXSimpleLapseBlueFlowExplosionEntity;
import zenmevio.entity.VfxLapseBlueChantEntity;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and no fields; everything shared between the delayed steps
 * lives in the caster's persistent data and capability, not on the class.
 */
public class LapseBlueProcedure {
	/**
	 * x, y, z feed the target point, the first sound, the summon-free block loops and the grass
	 * conversion directly, while the pull and blast steps use the stored point instead. Nothing is
	 * returned; every effect is a side effect on the world, the caster or nearby entities.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any state is touched; every later step dereferences
		// entity, including the delayed lambdas that hold it.
		if (entity == null)
			return;
		// Only living entities get the m_21011_ call with the main hand; other entity types skip
		// it but still run the rest of the cast.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		{
			// Reads go through orElse with a fresh PlayerVariables, so an entity without the
			// capability reads default values while the ifPresent write below is skipped and
			// nothing is stored. Mastery XP rises by a random amount drawn with bounds 1 and 4 on
			// each cast.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
					+ Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// Each capability write is followed by its own syncPlayerVariables call, so every
			// field changed in this method triggers a separate sync; the same pattern repeats for
			// each field below.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InnateMasteryXp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// LapseBlueWait is written as 2 here and is not read anywhere in this method.
		entity.getPersistentData().m_128347_("LapseBlueWait", 2);
		// The point is stored in persistent data rather than a local because the delayed lambdas
		// read it back at each step. Each coordinate is the cast position plus twice the matching
		// component of m_20154_; for x = 100 and a component of 0.5, LapseBlueX becomes 101.
		entity.getPersistentData().m_128347_("LapseBlueX", x + entity.m_20154_().f_82479_ * 2);
		// Y gets an extra 1 on top of the scaled component, so with y = 64 and a Y component of 0
		// the point sits at 65.
		entity.getPersistentData().m_128347_("LapseBlueY", y + entity.m_20154_().f_82480_ * 2 + 1);
		entity.getPersistentData().m_128347_("LapseBlueZ", z + entity.m_20154_().f_82481_ * 2);
		{
			// DamageValue is built from InnateDamageBoost, not from its own previous value, so
			// repeated casts do not stack. With a boost of 4 it becomes 18. The chanted form
			// overwrites it further down with a larger bonus.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 14;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DamageValue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// LapseBlueFade is reset to 0.7 on every cast, in both forms.
			double _setval = 0.7;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LapseBlueFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The LAPSE_BLUE_FADE effect is applied only where m_5776_() is false, with duration 60,
		// amplifier 1 and both boolean arguments false.
		if (entity instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_()) {
			MobEffectInstance _effectInstance = new MobEffectInstance(ZenmevioModMobEffects.LAPSE_BLUE_FADE.get(), 60, 1, false, false);
			_livingEntity5.m_7292_(_effectInstance);
		}
		// The zenmevio:lapseblue sound plays at the cast position, volume 1 and pitch 1.3 in the
		// NEUTRAL category, only when the world passes the m_5776_ check.
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(
										"zenmevio:lapseblue")),
						SoundSource.NEUTRAL, 1, 1.3f);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.NEUTRAL, 1, 1.3f, false);
			}
		}
		// Chant picks the form. The chanted branch sets a cooldown of 15 instead of 5, spends
		// Focus, uses a larger pull box and gives a bigger damage bonus; the else branch is the
		// plain form.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
			// AbilityCooldownSetProcedure and ChantTextProcedure run before any other chant state
			// changes, so they see the values from before this cast's ChantNum and Focus updates.
			AbilityCooldownSetProcedure.execute(world, entity, 15);
			ChantTextProcedure.execute(entity);
			// block.anvil.land plays at volume 0.6 and pitch 2 in the PLAYERS category alongside
			// the chant.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2,
							false);
				}
			}
			{
				// ChantTickDown is set outright to 5 while ChantNum is incremented below, so
				// repeated chants accumulate ChantNum but only reset the countdown.
				double _setval = 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantTickDown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// ChantNum grows by 6 per chanted cast; starting from 0, two chants leave it at
				// 12.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantNum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Focus drops by 1 per chanted cast; no lower bound is applied in this method, so
				// from 0 it reaches -1.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Focus = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// ScreenShake.triggerShake is called with 1 and 20 and receives neither the entity nor
			// the world.
			ScreenShake.triggerShake(1, 20);
			{
				// Overwrites the DamageValue set above. With InnateDamageBoost 4 it goes from 18
				// to 25, and the final blast, which uses half of it, then deals 12.5 per hit.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 21;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// With Flow set, the chanted cast also breaks blocks and summons an extra effect
			// entity at once. Flow is read again at the final step, so clearing it in between
			// cancels the blast but not these immediate effects.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				// Block breaking is gated by the world-wide WorldDestruction map variable, not by
				// anything on the caster.
				if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction)) {

					int horizontalRadiusSquare = 6; // Range on X and Z axes
					int verticalRadiusSquare = 6; // Range on Y axis

					int yIterationsSquare = verticalRadiusSquare;

					// The cube spans dy, dx and dz from -6 to 6: 13 positions per axis and 2197 in
					// all. It is centered on the cast position, not on the stored target point two
					// units ahead.
					for (int dy = -yIterationsSquare; dy <= yIterationsSquare; dy++) {
						for (int dx = -horizontalRadiusSquare; dx <= horizontalRadiusSquare; dx++) {
							for (int dz = -horizontalRadiusSquare; dz <= horizontalRadiusSquare; dz++) {
								// Break conditions: hardness must be above 0 and at most 2
								if (world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60800_(world,
										BlockPos.m_274561_(x + dx, y + dy, z + dz)) <= 2F
										&& world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60800_(world,
												BlockPos.m_274561_(x + dx, y + dy, z + dz)) > 0F) {
									// A block that passes the hardness test is removed only when a
									// random draw with bounds 1 and 5 returns 1, so part of the
									// qualifying blocks survive each cast.
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
										// m_46796_ gets the id of the old state before the block
										// is replaced; swapping these two calls would pass the
										// replacement's state instead.
										world.m_46796_(2001, BlockPos.m_274561_(x + dx, y + dy, z + dz),
												Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz))));
										// The block is replaced with the default state of
										// Blocks.f_50016_, using flag 3.
										world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
					// BlockCheckProcedure runs once, after the whole cube has been processed, with
					// the cast position and the caster.
					BlockCheckProcedure.execute(world, x, y, z, entity);
				}
				// The command runs only when m_5776_() is false and m_20194_() is non-null. The
				// source stack is built with permission level 4 and the caster as its entity, so
				// the summon does not depend on the caster's own permission level.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					// The number tag is LapseBlueID formatted with DecimalFormat("#"), which
					// rounds to a whole number half-even: 7.0 becomes 7 and 2.5 becomes 2. The
					// entity is placed 2.6 along ^ ^ ^ from a point 1.6 above the caster, so it
					// follows the caster's facing.
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"/execute positioned ~ ~1.6 ~ run summon zenmevio:vfx_lapse_blue_chant_explosion ^ ^ ^2.6 {number:"
									+ (new DecimalFormat("#")
											.format(entity.getPersistentData().m_128459_("LapseBlueID")))
									+ "}");
				}
			}
			// The chant effect entity is summoned on every chanted cast, Flow or not, with the
			// same number tag and placement as the explosion entity above.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"/execute positioned ~ ~1.6 ~ run summon zenmevio:vfx_lapse_blue_chant ^ ^ ^2.6 {number:"
								+ (new DecimalFormat("#").format(entity.getPersistentData().m_128459_("LapseBlueID"))) + "}");
			}
			// In the chanted form the first pull runs at once, before any delay. Like the delayed
			// steps, it reads the point back from persistent data rather than using the values
			// just computed.
			Vec3 center = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
					(entity.getPersistentData().m_128459_("LapseBlueZ")));
			// Entities are gathered in a box around the point, grown by (Output / 16 + 10) / 2 and
			// sorted nearest first. With Output 32 that is (2 + 10) / 2 = 6. The e -> true filter
			// keeps every entity type.
			List<Entity> found = world
					.m_6443_(Entity.class,
							new AABB(center, center).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
			for (Entity entityiterator : found) {
				// Only the caster and chant effect entities are skipped; everything else in the
				// box is pulled, including items and experience orbs.
				if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
					if (!world.m_5776_()) {
						// The vector passed to m_20256_ is one fifth of the offset from the entity
						// to the point. An entity 10 units east of the point gets -2 on X, so
						// closer entities get smaller values and the pull eases as they close in.
						entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
								((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
								((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
						// f_19864_ is set to true after each velocity change, in this and every
						// later pull step.
						entityiterator.f_19864_ = true;
					}
				}
			}
			// Pull step 2 runs after the delay of 2 passed to queueServerWork. Each step repeats
			// the gather and pull with fresh reads of the point, Output and the entity list, then
			// queues the next step. The lambdas hold entity and world, and every read goes through
			// them at the time the step runs.
			ZenmevioMod.queueServerWork(2, () -> {
				Vec3 center_1 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
						(entity.getPersistentData().m_128459_("LapseBlueZ")));
				// Output is read again here, so a change to it during the chain changes the box
				// size from this step on.
				List<Entity> found_1 = world
						.m_6443_(Entity.class,
								new AABB(center_1, center_1).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2), e -> true)
						.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_1))).toList();
				for (Entity entityiterator : found_1) {
					if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
						if (!world.m_5776_()) {
							entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
									((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
									((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
							entityiterator.f_19864_ = true;
						}
					}
				}
				// Pull step 3, 4 after the cast. An entity moved by the previous step is measured
				// from its new position, so its velocity is recomputed rather than carried over.
				ZenmevioMod.queueServerWork(2, () -> {
					Vec3 center_2 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
							(entity.getPersistentData().m_128459_("LapseBlueZ")));
					// The list is rebuilt each step, so entities that entered the box since the
					// last step are pulled as well.
					List<Entity> found_2 = world
							.m_6443_(Entity.class,
									new AABB(center_2, center_2).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_2))).toList();
					for (Entity entityiterator : found_2) {
						if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
							if (!world.m_5776_()) {
								entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
										((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
										((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
								entityiterator.f_19864_ = true;
							}
						}
					}
					// Pull step 4, 6 after the cast. If LapseBlueX/Y/Z were rewritten in the
					// meantime, for example by another cast from the same entity, this and later
					// steps pull toward the new point.
					ZenmevioMod.queueServerWork(2, () -> {
						Vec3 center_3 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
								(entity.getPersistentData().m_128459_("LapseBlueZ")));
						List<Entity> found_3 = world
								.m_6443_(Entity.class,
										new AABB(center_3, center_3).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2), e -> true)
								.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_3))).toList();
						for (Entity entityiterator : found_3) {
							if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
								if (!world.m_5776_()) {
									entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
											((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
											((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
									entityiterator.f_19864_ = true;
								}
							}
						}
						// Pull step 5, 8 after the cast. The same exclusions apply: the caster and
						// chant effect entities are left alone.
						ZenmevioMod.queueServerWork(2, () -> {
							Vec3 center_4 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
									(entity.getPersistentData().m_128459_("LapseBlueZ")));
							List<Entity> found_4 = world
									.m_6443_(Entity.class,
											new AABB(center_4, center_4).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2), e -> true)
									.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_4))).toList();
							for (Entity entityiterator : found_4) {
								if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
									if (!world.m_5776_()) {
										entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
												((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
												((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
										entityiterator.f_19864_ = true;
									}
								}
							}
							// Pull step 6, 10 after the cast. Moving entities is skipped wherever
							// world.m_5776_() is true, as in every step.
							ZenmevioMod.queueServerWork(2, () -> {
								Vec3 center_5 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
										(entity.getPersistentData().m_128459_("LapseBlueZ")));
								List<Entity> found_5 = world
										.m_6443_(Entity.class,
												new AABB(center_5, center_5).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2), e -> true)
										.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_5))).toList();
								for (Entity entityiterator : found_5) {
									if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
										if (!world.m_5776_()) {
											entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
													((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
													((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
											entityiterator.f_19864_ = true;
										}
									}
								}
								// Pull step 7, 12 after the cast. This is the midpoint of the
								// twelve pulls the chanted form performs in total.
								ZenmevioMod.queueServerWork(2, () -> {
									Vec3 center_6 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
											(entity.getPersistentData().m_128459_("LapseBlueZ")));
									List<Entity> found_6 = world
											.m_6443_(Entity.class,
													new AABB(center_6, center_6)
															.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_6))).toList();
									for (Entity entityiterator : found_6) {
										if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
											if (!world.m_5776_()) {
												entityiterator.m_20256_(new Vec3(
														((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
														((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
														((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
												entityiterator.f_19864_ = true;
											}
										}
									}
									// Pull step 8, 14 after the cast. Sorting by distance only
									// sets the processing order; each entity's velocity is
									// computed independently.
									ZenmevioMod.queueServerWork(2, () -> {
										Vec3 center_7 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
												(entity.getPersistentData().m_128459_("LapseBlueZ")));
										List<Entity> found_7 = world
												.m_6443_(Entity.class,
														new AABB(center_7, center_7)
																.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2),
														e -> true)
												.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_7))).toList();
										for (Entity entityiterator : found_7) {
											if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
												if (!world.m_5776_()) {
													entityiterator.m_20256_(new Vec3(
															((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
															((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
															((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
													entityiterator.f_19864_ = true;
												}
											}
										}
										// Pull step 9, 16 after the cast. For an entity 5 units
										// above the point, the Y velocity is -1.
										ZenmevioMod.queueServerWork(2, () -> {
											Vec3 center_8 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
													(entity.getPersistentData().m_128459_("LapseBlueY")),
													(entity.getPersistentData().m_128459_("LapseBlueZ")));
											List<Entity> found_8 = world
													.m_6443_(Entity.class,
															new AABB(center_8, center_8)
																	.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2),
															e -> true)
													.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_8))).toList();
											for (Entity entityiterator : found_8) {
												if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
													if (!world.m_5776_()) {
														entityiterator.m_20256_(new Vec3(
																((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
																((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
																((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
														entityiterator.f_19864_ = true;
													}
												}
											}
											// Pull step 10, 18 after the cast.
											ZenmevioMod.queueServerWork(2, () -> {
												Vec3 center_9 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
														(entity.getPersistentData().m_128459_("LapseBlueY")),
														(entity.getPersistentData().m_128459_("LapseBlueZ")));
												List<Entity> found_9 = world
														.m_6443_(Entity.class,
																new AABB(center_9, center_9)
																		.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10) / 2),
																e -> true)
														.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_9))).toList();
												for (Entity entityiterator : found_9) {
													if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
														if (!world.m_5776_()) {
															entityiterator.m_20256_(new Vec3(
																	((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
																	((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
																	((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
															entityiterator.f_19864_ = true;
														}
													}
												}
												// Pull step 11, 20 after the cast.
												ZenmevioMod.queueServerWork(2, () -> {
													Vec3 center_10 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
															(entity.getPersistentData().m_128459_("LapseBlueY")),
															(entity.getPersistentData().m_128459_("LapseBlueZ")));
													List<Entity> found_10 = world
															.m_6443_(Entity.class,
																	new AABB(center_10, center_10)
																			.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16 + 10)
																					/ 2),
																	e -> true)
															.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_10))).toList();
													for (Entity entityiterator : found_10) {
														if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
															if (!world.m_5776_()) {
																entityiterator
																		.m_20256_(new Vec3(
																				((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_())
																						/ 5),
																				((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_())
																						/ 5),
																				((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_())
																						/ 5)));
																entityiterator.f_19864_ = true;
															}
														}
													}
													// Pull step 12, the last one, 22 after the cast. The
													// next queued step is the blast.
													ZenmevioMod.queueServerWork(2, () -> {
														Vec3 center_11 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
																(entity.getPersistentData().m_128459_("LapseBlueY")),
																(entity.getPersistentData().m_128459_("LapseBlueZ")));
														List<Entity> found_11 = world
																.m_6443_(Entity.class,
																		new AABB(center_11, center_11)
																				.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 16
																						+ 10) / 2),
																		e -> true)
																.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_11))).toList();
														for (Entity entityiterator : found_11) {
															if (!(entityiterator == entity) && !(entityiterator instanceof VfxLapseBlueChantEntity)) {
																if (!world.m_5776_()) {
																	entityiterator.m_20256_(new Vec3(
																			((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_())
																					/ 5),
																			((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_())
																					/ 5),
																			((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_())
																					/ 5)));
																	entityiterator.f_19864_ = true;
																}
															}
														}
														// Final step, 24 after the cast. Flow is read again
														// here, so it must still be set for the sounds,
														// damage and block conversion to happen; if not, the
														// chain simply ends.
														ZenmevioMod.queueServerWork(2, () -> {
															if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
																// The two explosion sounds are queued 1 further on,
																// while the damage below runs immediately, so the
																// sounds follow the damage by that delay.
																ZenmevioMod.queueServerWork(1, () -> {
																	// zenmevio:lapseblueexplosion plays at the stored
																	// point, rounded to a block position, at volume 1
																	// and pitch 1.
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null,
																					BlockPos.m_274561_(entity.getPersistentData().m_128459_("LapseBlueX"),
																							entity.getPersistentData().m_128459_("LapseBlueY"),
																							entity.getPersistentData().m_128459_("LapseBlueZ")),
																					ForgeRegistries.SOUND_EVENTS.getValue(
																							new ResourceLocation(
																									"zenmevio:lapseblueexplosion")),
																					SoundSource.PLAYERS, 1, 1);
																		} else {
																			_level.m_7785_(entity.getPersistentData().m_128459_("LapseBlueX"),
																					entity.getPersistentData().m_128459_("LapseBlueY"),
																					entity.getPersistentData().m_128459_("LapseBlueZ"),
																					ForgeRegistries.SOUND_EVENTS.getValue(
																							new ResourceLocation("zenmevio:lapseblueexplosion")),
																					SoundSource.PLAYERS,
																					1, 1, false);
																		}
																	}
																	// entity.generic.explode is layered on more quietly,
																	// at volume 0.3 and pitch 1.2.
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null,
																					BlockPos.m_274561_(entity.getPersistentData().m_128459_("LapseBlueX"),
																							entity.getPersistentData().m_128459_("LapseBlueY"),
																							entity.getPersistentData().m_128459_("LapseBlueZ")),
																					ForgeRegistries.SOUND_EVENTS
																							.getValue(new ResourceLocation(
																									"entity.generic.explode")),
																					SoundSource.PLAYERS, 0.3f, 1.2f);
																		} else {
																			_level.m_7785_(entity.getPersistentData().m_128459_("LapseBlueX"),
																					entity.getPersistentData().m_128459_("LapseBlueY"),
																					entity.getPersistentData().m_128459_("LapseBlueZ"),
																					ForgeRegistries.SOUND_EVENTS
																							.getValue(new ResourceLocation("entity.generic.explode")),
																					SoundSource.PLAYERS, 0.3f, 1.2f, false);
																		}
																	}
																});
																// The blast is centered on the stored point, like
																// the pulls, while the block conversion further down
																// uses the cast position.
																Vec3 center_12 = new Vec3(
																		(entity.getPersistentData().m_128459_("LapseBlueX")),
																		(entity.getPersistentData().m_128459_("LapseBlueY")),
																		(entity.getPersistentData().m_128459_("LapseBlueZ")));
																// The blast box uses Output / 15 + 9, a different
																// formula from the pulls; with Output 45 it is grown
																// by (3 + 9) / 2 = 6.
																List<Entity> found_12 = world
																		.m_6443_(Entity.class,
																				new AABB(center_12, center_12)
																						.m_82400_(((entity.getCapability(
																								ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new ZenmevioModVariables.PlayerVariables())).Output
																								/ 15 + 9) / 2),
																				e -> true)
																		.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_12))).toList();
																for (Entity entityiterator : found_12) {
																	// Items, experience orbs and both effect entity
																	// types are spared, unlike in the pull steps, where
																	// items and orbs were pulled too.
																	if (!(entityiterator == entity)
																			&& !(entityiterator instanceof VFXSimpleLapseBlueFlowExplosionEntity)
																			&& !(entityiterator instanceof VfxLapseBlueChantEntity)
																			&& !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
																		// The damage uses the zenmevio:innate damage type,
																		// looked up in the world's registry on every hit,
																		// with the caster as the source. The amount is half
																		// of DamageValue as it stands at this tick.
																		entityiterator.m_6469_(new DamageSource(
																				world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																						ResourceKey.m_135785_(Registries.f_268580_,
																								new ResourceLocation("zenmevio:innate"))),
																				entity),
																				(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
																		// The push uses half the offset from the point on X
																		// and Z, times Output / 32 + 5, and a fixed 0.5 on
																		// Y. With Output 64, an entity 4 units east gets 4 /
																		// 2 × 7 = 14 on X, so entities farther out are
																		// pushed harder.
																		if (!world.m_5776_()) {
																			entityiterator.f_19864_ = true;
																			entityiterator.m_5997_(((entityiterator.m_20185_() - entity.getPersistentData().m_128459_("LapseBlueX")) / 2)
																					* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																							.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32 + 5),
																					0.5,
																					((entityiterator.m_20189_() - entity.getPersistentData().m_128459_("LapseBlueZ")) / 2)
																							* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
																									null)
																									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32 + 5));
																		}
																	}
																}
																// Block conversion needs Output strictly above 30;
																// at exactly 30 nothing changes.
																if (30 < (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables())).Output) {
																	// WorldDestruction is read again at this moment, so
																	// toggling it during the chain affects the
																	// conversion.
																	if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction)) {

																		int horizontalRadiusSphere = 8; // Horizontal range
																		int verticalRadiusSphere = 8; // Vertical range

																		int yIterationsSphere = verticalRadiusSphere;

																		// Loops over a 17 by 17 by 17 cube around the cast
																		// position x, y, z and keeps only the ellipsoid
																		// inside it.
																		for (int dy = -yIterationsSphere; dy <= yIterationsSphere; dy++) {
																			for (int dx = -horizontalRadiusSphere; dx <= horizontalRadiusSphere; dx++) {
																				for (int dz = -horizontalRadiusSphere; dz <= horizontalRadiusSphere; dz++) {
																					// Calculate the distance from the center
																					double distanceSq = ((double) (dx * dx)
																							/ (horizontalRadiusSphere * horizontalRadiusSphere))
																							+ ((double) (dy * dy)
																									/ (verticalRadiusSphere * verticalRadiusSphere))
																							+ ((double) (dz * dz)
																									/ (horizontalRadiusSphere * horizontalRadiusSphere));
																					// With both radii 8 the test is a sphere. dx = dy =
																					// dz = 4 gives 0.75 and is kept; dx = 8 with dy = 1
																					// gives about 1.016 and is skipped. Only blocks
																					// equal to Blocks.f_50440_ qualify.
																					if (distanceSq <= 1.0
																							&& world
																									.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
																									.m_60734_() == Blocks.f_50440_) {
																						// Each qualifying block converts only when a random
																						// draw with bounds 1 and 3 returns 1.
																						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
																							// Here m_46796_ gets the id of the new block's
																							// default state, not the old one, unlike the cube
																							// break earlier.
																							world.m_46796_(2001, BlockPos.m_274561_(x + dx, y + dy, z + dz),
																									Block.m_49956_(Blocks.f_50493_.m_49966_()));
																							// The replacement starts from Blocks.f_50493_'s
																							// default state, and each property of the old state
																							// is copied over when the new block defines a
																							// property with the same name.
																							BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
																							BlockState state = Blocks.f_50493_.m_49966_();
																							BlockState oldState = world.m_8055_(pos);
																							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
																								// Properties are matched by name through m_61708_. A
																								// value the matched property rejects throws, and the
																								// empty catch leaves that property as it was while
																								// the loop continues with the next one.
																								Property property = state.m_60734_().m_49965_()
																										.m_61081_(entry.getKey().m_61708_());
																								if (property != null && state.m_61143_(property) != null) {
																									try {
																										state = state.m_61124_(property, (Comparable) entry.getValue());
																									} catch (Exception e) {
																									}
																								}
																							}
																							// The state is written with flag 3 only after all
																							// properties are copied; m_46672_ is then called
																							// with whatever block is now at that position.
																							world.m_7731_(pos, state, 3);
																							if (world instanceof Level _level)
																								_level.m_46672_(BlockPos.m_274561_(x + dx, y + dy, z + dz),
																										_level.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
																												.m_60734_());
																							// block.grass.break plays once per converted block,
																							// at volume 0.6 and pitch 1.1, so many conversions
																							// produce many sounds in the same step.
																							if (world instanceof Level _level) {
																								if (!_level.m_5776_()) {
																									_level.m_5594_(null, BlockPos.m_274561_(x + dx, y + dy, z + dz),
																											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
																													"block.grass.break")),
																											SoundSource.BLOCKS, 0.6f, 1.1f);
																								} else {
																									_level.m_7785_(x + dx, y + dy, z + dz,
																											ForgeRegistries.SOUND_EVENTS
																													.getValue(new ResourceLocation("block.grass.break")),
																											SoundSource.BLOCKS, 0.6f, 1.1f, false);
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
		} else {
			// Plain form: cooldown of 5 and no chant state changes; DamageValue stays at
			// InnateDamageBoost + 14.
			AbilityCooldownSetProcedure.execute(world, entity, 5);
			// Summons vfx_lapse_blue_simple with the same number tag and placement as the chanted
			// effect entity.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"/execute positioned ~ ~1.6 ~ run summon zenmevio:vfx_lapse_blue_simple ^ ^ ^2.6 {number:"
								+ (new DecimalFormat("#").format(entity.getPersistentData().m_128459_("LapseBlueID"))) + "}");
			}
			// Flow adds a second effect entity and a smaller block break right away; as in the
			// chanted form, Flow is read again at the final step.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"/execute positioned ~ ~1.6 ~ run summon zenmevio:vfx_simple_lapse_blue_flow_explosion ^ ^ ^2.6 {number:"
									+ (new DecimalFormat("#").format(entity.getPersistentData().m_128459_("LapseBlueID"))) + "}");
				}
				// Block breaking again depends on the WorldDestruction map variable.
				if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction)) {

					int horizontalRadiusSquare = 4; // Range on X and Z axes
					int verticalRadiusSquare = 1; // Range on Y axis

					int yIterationsSquare = verticalRadiusSquare;

					// A flat box with dx and dz from -4 to 4 and dy from -1 to 1: 9 by 3 by 9, or
					// 243 positions around the cast position.
					for (int dy = -yIterationsSquare; dy <= yIterationsSquare; dy++) {
						for (int dx = -horizontalRadiusSquare; dx <= horizontalRadiusSquare; dx++) {
							for (int dz = -horizontalRadiusSquare; dz <= horizontalRadiusSquare; dz++) {
								// Break conditions: hardness must be above 0 and at most 2
								if (world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60800_(world,
										BlockPos.m_274561_(x + dx, y + dy, z + dz)) <= 2F
										&& world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60800_(world,
												BlockPos.m_274561_(x + dx, y + dy, z + dz)) > 0F) {
									// Bounds 1 and 6 make this draw stricter than the chanted
									// form's 1 and 5, so fewer qualifying blocks break.
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 6) == 1) {
										world.m_46796_(2001, BlockPos.m_274561_(x + dx, y + dy, z + dz),
												Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz))));
										world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
					// BlockCheckProcedure runs once after the box loop, as in the chanted form.
					BlockCheckProcedure.execute(world, x, y, z, entity);
				}
			}
			// Unlike the chanted form, there is no immediate pull; step 1 runs after the first
			// delay of 2. The box is grown by (Output / 20 + 8) / 2, so Output 40 gives (2 + 8) /
			// 2 = 5.
			ZenmevioMod.queueServerWork(2, () -> {
				Vec3 center_25 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
						(entity.getPersistentData().m_128459_("LapseBlueZ")));
				List<Entity> found_25 = world
						.m_6443_(Entity.class, new AABB(center_25, center_25).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2), e -> true)
						.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_25))).toList();
				for (Entity entityiterator : found_25) {
					// The caster and VFXLapseBlueSimpleEntity instances are left out; chant effect
					// entities are not excluded in this form.
					if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
						if (!world.m_5776_()) {
							// The same one-fifth pull applies: an entity 3 units below the point
							// gets 0.6 on Y.
							entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
									((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
									((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
							entityiterator.f_19864_ = true;
						}
					}
				}
				// Pull step 2, 4 after the cast, with fresh reads of the point, Output and the
				// entity list.
				ZenmevioMod.queueServerWork(2, () -> {
					Vec3 center_2 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
							(entity.getPersistentData().m_128459_("LapseBlueZ")));
					List<Entity> found_2 = world
							.m_6443_(Entity.class, new AABB(center_2, center_2).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_2))).toList();
					for (Entity entityiterator : found_2) {
						if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
							if (!world.m_5776_()) {
								entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
										((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
										((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
								entityiterator.f_19864_ = true;
							}
						}
					}
					// Pull step 3, 6 after the cast.
					ZenmevioMod.queueServerWork(2, () -> {
						Vec3 center_3 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
								(entity.getPersistentData().m_128459_("LapseBlueZ")));
						List<Entity> found_3 = world
								.m_6443_(Entity.class,
										new AABB(center_3, center_3).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2), e -> true)
								.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_3))).toList();
						for (Entity entityiterator : found_3) {
							if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
								if (!world.m_5776_()) {
									entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
											((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
											((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
									entityiterator.f_19864_ = true;
								}
							}
						}
						// Pull step 4, 8 after the cast.
						ZenmevioMod.queueServerWork(2, () -> {
							Vec3 center_4 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
									(entity.getPersistentData().m_128459_("LapseBlueZ")));
							List<Entity> found_4 = world
									.m_6443_(Entity.class,
											new AABB(center_4, center_4).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2), e -> true)
									.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_4))).toList();
							for (Entity entityiterator : found_4) {
								if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
									if (!world.m_5776_()) {
										entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
												((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
												((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
										entityiterator.f_19864_ = true;
									}
								}
							}
							// Pull step 5, 10 after the cast. A rewrite of LapseBlueX/Y/Z before
							// this runs redirects this and the remaining steps.
							ZenmevioMod.queueServerWork(2, () -> {
								Vec3 center_5 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
										(entity.getPersistentData().m_128459_("LapseBlueZ")));
								List<Entity> found_5 = world
										.m_6443_(Entity.class,
												new AABB(center_5, center_5).m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2), e -> true)
										.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_5))).toList();
								for (Entity entityiterator : found_5) {
									if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
										if (!world.m_5776_()) {
											entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
													((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
													((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
											entityiterator.f_19864_ = true;
										}
									}
								}
								// Pull step 6, 12 after the cast.
								ZenmevioMod.queueServerWork(2, () -> {
									Vec3 center_6 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
											(entity.getPersistentData().m_128459_("LapseBlueZ")));
									List<Entity> found_6 = world
											.m_6443_(Entity.class,
													new AABB(center_6, center_6)
															.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_6))).toList();
									for (Entity entityiterator : found_6) {
										if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
											if (!world.m_5776_()) {
												entityiterator.m_20256_(new Vec3(
														((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
														((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
														((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
												entityiterator.f_19864_ = true;
											}
										}
									}
									// Pull step 7, 14 after the cast.
									ZenmevioMod.queueServerWork(2, () -> {
										Vec3 center_7 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")), (entity.getPersistentData().m_128459_("LapseBlueY")),
												(entity.getPersistentData().m_128459_("LapseBlueZ")));
										List<Entity> found_7 = world
												.m_6443_(Entity.class,
														new AABB(center_7, center_7)
																.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2),
														e -> true)
												.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_7))).toList();
										for (Entity entityiterator : found_7) {
											if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
												if (!world.m_5776_()) {
													entityiterator.m_20256_(new Vec3(
															((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
															((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
															((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
													entityiterator.f_19864_ = true;
												}
											}
										}
										// Pull step 8, 16 after the cast.
										ZenmevioMod.queueServerWork(2, () -> {
											Vec3 center_8 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
													(entity.getPersistentData().m_128459_("LapseBlueY")),
													(entity.getPersistentData().m_128459_("LapseBlueZ")));
											List<Entity> found_8 = world
													.m_6443_(Entity.class,
															new AABB(center_8, center_8)
																	.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2),
															e -> true)
													.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_8))).toList();
											for (Entity entityiterator : found_8) {
												if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
													if (!world.m_5776_()) {
														entityiterator.m_20256_(new Vec3(
																((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
																((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
																((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
														entityiterator.f_19864_ = true;
													}
												}
											}
											// Pull step 9, 18 after the cast.
											ZenmevioMod.queueServerWork(2, () -> {
												Vec3 center_9 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
														(entity.getPersistentData().m_128459_("LapseBlueY")),
														(entity.getPersistentData().m_128459_("LapseBlueZ")));
												List<Entity> found_9 = world
														.m_6443_(Entity.class,
																new AABB(center_9, center_9)
																		.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8) / 2),
																e -> true)
														.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_9))).toList();
												for (Entity entityiterator : found_9) {
													if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
														if (!world.m_5776_()) {
															entityiterator.m_20256_(new Vec3(
																	((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_()) / 5),
																	((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_()) / 5),
																	((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_()) / 5)));
															entityiterator.f_19864_ = true;
														}
													}
												}
												// Pull step 10, 20 after the cast.
												ZenmevioMod.queueServerWork(2, () -> {
													Vec3 center_10 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
															(entity.getPersistentData().m_128459_("LapseBlueY")),
															(entity.getPersistentData().m_128459_("LapseBlueZ")));
													List<Entity> found_10 = world
															.m_6443_(Entity.class,
																	new AABB(center_10, center_10)
																			.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20 + 8)
																					/ 2),
																	e -> true)
															.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_10))).toList();
													for (Entity entityiterator : found_10) {
														if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
															if (!world.m_5776_()) {
																entityiterator
																		.m_20256_(new Vec3(
																				((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_())
																						/ 5),
																				((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_())
																						/ 5),
																				((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_())
																						/ 5)));
																entityiterator.f_19864_ = true;
															}
														}
													}
													// Pull step 11, the last one, 22 after the cast. The
													// plain form performs eleven pulls in total against
													// the chanted form's twelve.
													ZenmevioMod.queueServerWork(2, () -> {
														Vec3 center_11 = new Vec3((entity.getPersistentData().m_128459_("LapseBlueX")),
																(entity.getPersistentData().m_128459_("LapseBlueY")),
																(entity.getPersistentData().m_128459_("LapseBlueZ")));
														List<Entity> found_11 = world
																.m_6443_(Entity.class,
																		new AABB(center_11, center_11)
																				.m_82400_(((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 20
																						+ 8) / 2),
																		e -> true)
																.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_11))).toList();
														for (Entity entityiterator : found_11) {
															if (!(entityiterator == entity) && !(entityiterator instanceof VFXLapseBlueSimpleEntity)) {
																if (!world.m_5776_()) {
																	entityiterator.m_20256_(new Vec3(
																			((entity.getPersistentData().m_128459_("LapseBlueX") - entityiterator.m_20185_())
																					/ 5),
																			((entity.getPersistentData().m_128459_("LapseBlueY") - entityiterator.m_20186_())
																					/ 5),
																			((entity.getPersistentData().m_128459_("LapseBlueZ") - entityiterator.m_20189_())
																					/ 5)));
																	entityiterator.f_19864_ = true;
																}
															}
														}
														// Final step, 24 after the cast, as in the chanted
														// form. The blast happens only if Flow is still set.
														ZenmevioMod.queueServerWork(2, () -> {
															if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
																// The sounds are queued 1 later than the damage; the
																// explosion sound here is quieter, at volume 0.7.
																ZenmevioMod.queueServerWork(1, () -> {
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null,
																					BlockPos.m_274561_(entity.getPersistentData().m_128459_("LapseBlueX"),
																							entity.getPersistentData().m_128459_("LapseBlueY"),
																							entity.getPersistentData().m_128459_("LapseBlueZ")),
																					ForgeRegistries.SOUND_EVENTS.getValue(
																							new ResourceLocation(
																									"zenmevio:lapseblueexplosion")),
																					SoundSource.PLAYERS, 0.7f, 1);
																		} else {
																			_level.m_7785_(entity.getPersistentData().m_128459_("LapseBlueX"),
																					entity.getPersistentData().m_128459_("LapseBlueY"),
																					entity.getPersistentData().m_128459_("LapseBlueZ"),
																					ForgeRegistries.SOUND_EVENTS.getValue(
																							new ResourceLocation("zenmevio:lapseblueexplosion")),
																					SoundSource.PLAYERS,
																					0.7f, 1, false);
																		}
																	}
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null,
																					BlockPos.m_274561_(entity.getPersistentData().m_128459_("LapseBlueX"),
																							entity.getPersistentData().m_128459_("LapseBlueY"),
																							entity.getPersistentData().m_128459_("LapseBlueZ")),
																					ForgeRegistries.SOUND_EVENTS
																							.getValue(new ResourceLocation(
																									"entity.generic.explode")),
																					SoundSource.PLAYERS, 0.3f, 1.2f);
																		} else {
																			_level.m_7785_(entity.getPersistentData().m_128459_("LapseBlueX"),
																					entity.getPersistentData().m_128459_("LapseBlueY"),
																					entity.getPersistentData().m_128459_("LapseBlueZ"),
																					ForgeRegistries.SOUND_EVENTS
																							.getValue(new ResourceLocation("entity.generic.explode")),
																					SoundSource.PLAYERS, 0.3f, 1.2f, false);
																		}
																	}
																});
																// The blast is centered on the stored point.
																Vec3 center_12 = new Vec3(
																		(entity.getPersistentData().m_128459_("LapseBlueX")),
																		(entity.getPersistentData().m_128459_("LapseBlueY")),
																		(entity.getPersistentData().m_128459_("LapseBlueZ")));
																// The blast box uses the same Output / 20 + 8
																// formula as the pulls in this form, so it matches
																// the pull reach.
																List<Entity> found_12 = world
																		.m_6443_(Entity.class,
																				new AABB(center_12, center_12)
																						.m_82400_(((entity.getCapability(
																								ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new ZenmevioModVariables.PlayerVariables())).Output
																								/ 20 + 8) / 2),
																				e -> true)
																		.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center_12))).toList();
																for (Entity entityiterator : found_12) {
																	// The caster, both effect entity types named here,
																	// items and experience orbs are spared from damage
																	// and push.
																	if (!(entityiterator == entity)
																			&& !(entityiterator instanceof VFXLapseBlueSimpleEntity)
																			&& !(entityiterator instanceof VFXSimpleLapseBlueFlowExplosionEntity)
																			&& !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
																		// The damage is half of DamageValue at this moment;
																		// with InnateDamageBoost 4 that is 18 / 2 = 9 per
																		// hit.
																		entityiterator.m_6469_(new DamageSource(
																				world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																						ResourceKey.m_135785_(Registries.f_268580_,
																								new ResourceLocation("zenmevio:innate"))),
																				entity),
																				(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
																		// The push uses half the offset from the point on X
																		// and Z, times Output / 35 + 5, and 0.5 on Y. With
																		// Output 70, an entity 2 units west gets -1 × 7 = -7
																		// on X.
																		if (!world.m_5776_()) {
																			entityiterator.m_5997_(((entityiterator.m_20185_() - entity.getPersistentData().m_128459_("LapseBlueX")) / 2)
																					* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																							.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 35 + 5),
																					0.5,
																					((entityiterator.m_20189_() - entity.getPersistentData().m_128459_("LapseBlueZ")) / 2)
																							* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
																									null)
																									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 35 + 5));
																			entityiterator.f_19864_ = true;
																		}
																	}
																}
																// Conversion again needs Output strictly above 30
																// and WorldDestruction.
																if (30 < (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables())).Output) {
																	if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction)) {

																		int horizontalRadiusSphere = 3; // Horizontal range
																		int verticalRadiusSphere = 3; // Vertical range

																		int yIterationsSphere = verticalRadiusSphere;

																		// Radius 3 means a 7 by 7 by 7 cube around x, y, z.
																		// dx = 2, dy = 2, dz = 1 gives 4/9 + 4/9 + 1/9 = 1
																		// exactly and is kept, because the test is "at most
																		// 1".
																		for (int dy = -yIterationsSphere; dy <= yIterationsSphere; dy++) {
																			for (int dx = -horizontalRadiusSphere; dx <= horizontalRadiusSphere; dx++) {
																				for (int dz = -horizontalRadiusSphere; dz <= horizontalRadiusSphere; dz++) {
																					// Calculate the distance from the center
																					double distanceSq = ((double) (dx * dx)
																							/ (horizontalRadiusSphere * horizontalRadiusSphere))
																							+ ((double) (dy * dy)
																									/ (verticalRadiusSphere * verticalRadiusSphere))
																							+ ((double) (dz * dz)
																									/ (horizontalRadiusSphere * horizontalRadiusSphere));
																					if (distanceSq <= 1.0
																							&& world
																									.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
																									.m_60734_() == Blocks.f_50440_) {
																						// Each Blocks.f_50440_ block in range converts only
																						// when a random draw with bounds 1 and 3 returns 1.
																						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
																							world.m_46796_(2001, BlockPos.m_274561_(x + dx, y + dy, z + dz),
																									Block.m_49956_(Blocks.f_50493_.m_49966_()));
																							BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
																							BlockState state = Blocks.f_50493_.m_49966_();
																							BlockState oldState = world.m_8055_(pos);
																							// Copies same-named properties from the old state
																							// onto the new one; rejected values are dropped by
																							// the empty catch.
																							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
																								Property property = state.m_60734_().m_49965_()
																										.m_61081_(entry.getKey().m_61708_());
																								if (property != null && state.m_61143_(property) != null) {
																									try {
																										state = state.m_61124_(property, (Comparable) entry.getValue());
																									} catch (Exception e) {
																									}
																								}
																							}
																							// The state is written with flag 3, then m_46672_ is
																							// called with the block now at that position.
																							world.m_7731_(pos, state, 3);
																							if (world instanceof Level _level)
																								_level.m_46672_(BlockPos.m_274561_(x + dx, y + dy, z + dz),
																										_level.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz))
																												.m_60734_());
																							// One block.grass.break sound plays per converted
																							// block, at volume 0.6 and pitch 1.1.
																							if (world instanceof Level _level) {
																								if (!_level.m_5776_()) {
																									_level.m_5594_(null, BlockPos.m_274561_(x + dx, y + dy, z + dz),
																											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
																													"block.grass.break")),
																											SoundSource.BLOCKS, 0.6f, 1.1f);
																								} else {
																									_level.m_7785_(x + dx, y + dy, z + dz,
																											ForgeRegistries.SOUND_EVENTS
																													.getValue(new ResourceLocation("block.grass.break")),
																											SoundSource.BLOCKS, 0.6f, 1.1f, false);
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
		}
	}
}
