/*
 * Runs the caster's currently selected technique, chosen by the AbilityToCast value in the
 * entity's player-variables capability. Value 1 spends energy on LapseBlueProcedure, 2 turns
 * Infinity off, 3 fires the maximum-output Red projectile, 5 toggles MaximumOutput, and 6 starts a
 * domain expansion. Every read goes through the capability with a fresh PlayerVariables as
 * fallback, and every write uses ifPresent followed by syncPlayerVariables, so an entity without
 * the capability reads defaults and keeps nothing. Much of the work is deferred through
 * ZenmevioMod.queueServerWork. The domain path chains nested delays that choose between a plain
 * domain and a clash by looking for DomainClashEntityEntity instances near the cast point.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.RedMaxProjectileEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no fields, so all state lives in the capability, the
 * world and the queued tasks.
 */
public class LimitLessAbilitesProcedure {
	/**
	 * The caller passes the world and the cast position (x, y, z); every queued task captures that
	 * position, so later spawns, sounds and area scans happen where the cast started even if the
	 * caster has moved. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double loop = 0;

		String oldblock = "";

		// The ability checks are separate ifs rather than else-if, and each one rereads
		// AbilityToCast from the capability instead of using a cached value.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 1) {//Blue
			// Outside maximum output the cast costs energy; with maximum output on, this branch
			// only sets MaxBlueTurnOff to false and spends nothing.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// The cost is Output / 2 + 10, and at least 1 energy must remain afterwards: with
				// Output 40 the cost is 30, so CursedEnegry 31 casts and leaves 1, while 30 does
				// nothing at all.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) - (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10)) >= 1) {
					// LapseBlueProcedure runs before the xp and energy writes, so it sees the
					// energy from before the cost is taken.
					LapseBlueProcedure.execute(world, x, y, z, entity);
					{
						// Mastery xp grows by a random amount drawn through Mth.m_216271_ with
						// bounds 1 and 2.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The cost is recomputed from the capability rather than reused from the
						// check, so it matches that check only while LapseBlueProcedure leaves
						// Output and CursedEnegry unchanged.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10));
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxBlueTurnOff = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}

		// Only turning Infinity off is handled here. When InfinityToggled is true it is cleared, a
		// cooldown of 15 is set and ToggleAbilityProcedure gets ability 2; when it is already
		// false nothing changes, but the start sound below still plays.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 2) {//Infinity
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InfinityToggled) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfinityToggled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				ToggleAbilityProcedure.execute(entity, 2);
			}
			// The sound is requested at the block of (x, y, z) with the values 0.5 and 1, inside a
			// check on world.m_5776_() being false.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.PLAYERS, 0.5f, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.PLAYERS, 0.5f, 1, false);
			}
		}

		// Red fires only under maximum output and needs at least 250 energy; without both, this
		// branch does nothing.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 3) {//Red
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) >= 250) {
					// The cooldown of 40 and the m_21011_ call for the main hand happen at once.
					// The cost, xp, effect, projectile and sounds wait for the task queued with
					// delay 2.
					AbilityCooldownSetProcedure.execute(world, entity, 40);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);

					ZenmevioMod.queueServerWork(2, () -> {
						{
							// Xp and energy are read again inside the task, so a change made to
							// them during the delay is included in what gets written back.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InnateMasteryXp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Exactly 250 is subtracted here, the same amount the outer check
							// required.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 250;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// SHAKE is applied with 20 and 1 as the MobEffectInstance duration and
						// amplifier, with both boolean flags false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.SHAKE.get()), 20, 1, false, false));
						{
							Entity _from = entity;
							Level projectileLevel = _from.m_9236_();
							if (!projectileLevel.m_5776_()) {
								// The anonymous helper builds a RedMaxProjectileEntity and applies
								// the arrow setters before handing it back as a Projectile; it is
								// called with the caster as shooter and 1, 1 and 99 for its
								// damage, knockback and piercing parameters.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new RedMaxProjectileEntity((EntityType<? extends RedMaxProjectileEntity>) ZenmevioModEntities.RED_MAX_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 1, 1, (byte) 99);
								// The projectile starts at the shooter's m_20185_ and m_20189_,
								// with 0.1 subtracted from m_20188_, and is then launched along
								// the three components of m_20154_ with the values 2 and 0.
								_entityToSpawn.m_6034_(_from.m_20185_(), _from.m_20188_() - 0.1, _from.m_20189_());
								_entityToSpawn.m_6686_(_from.m_20154_().f_82479_, _from.m_20154_().f_82480_, _from.m_20154_().f_82481_, (float) 2, (float) 0);
								// The spawn happens only when projectileLevel.m_5776_() is false,
								// so nothing is added on the other side.
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						// Three sounds are layered at the original cast point rather than at the
						// shooter's position when the task runs.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3, (float) 1.3);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3, (float) 1.3, false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, (float) 0.7, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, (float) 0.7, 1, false);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxredsound")), SoundSource.PLAYERS, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxredsound")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					});
				}
			}
		}

		// Ability 5 toggles MaximumOutput. Turning it off clears the flag, sets a cooldown of 80
		// and then calls ToggleAbilityProcedure with 5; turning it on calls ToggleAbilityProcedure
		// first, then sets the flag, and sets no cooldown.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 5) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 80);
				ToggleAbilityProcedure.execute(entity, 5);
			} else {
				ToggleAbilityProcedure.execute(entity, 5);
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 2);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 2, false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 2);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 2, false);
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.SHAKE.get()), 2, 1, false, false));
				}
			}
		}

		// Domain expansion needs ability 6 and at least 1000 energy. The 1000 is taken before the
		// nearby-domain check, so it is spent in both outcomes of that check.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast) == 6 && ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 1000)) {//Domain Expansion
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Any DomainEntityEntity inside the box that AABB.m_165882_ builds around the cast
			// point with 80 on each axis stops the cast. In that case a player caster only gets
			// the message through m_5661_, and nothing below runs.
			if (!world.m_6443_(DomainEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).isEmpty()) {//Domain nearby
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_(Component.m_237113_("Too close to a domain to activate!"), true);
				}
			} else {//No domain nearby
				{
					// The particle command goes through the server's command dispatcher with
					// permission level 4 passed explicitly. It runs at the caster's position and
					// rotation with the caster as the source entity, so @s resolves to the caster.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/photon fx photon:domainexpansionstart entity @s 0 0 0 0 0 0 0 true true");
					}
				}
				// On the side where world.m_5776_() is true, the caster's player_animation layer
				// is switched straight to the gojodomain keyframe animation. If the layer is
				// missing, the step is skipped.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer _abstractPlayer) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractPlayer).get(new ResourceLocation("zenmevio", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "gojodomain"))));
					}
				}
				// On the other side, the animation name is sent to each connection, so other
				// clients play it too. Connections where m_129537_ is true or m_129536_ is false
				// are skipped.
				if (!world.m_5776_()) {
					if ((entity instanceof Player && world instanceof ServerLevel)) {
						List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
						synchronized (_conns) {
							for (Connection _con : _conns) {
								if (_con.m_129537_() || !_con.m_129536_())
									continue;
								// The message carries the caster's m_19879_ id, so each receiver
								// knows which entity to animate.
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("gojodomain"), entity.m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// DomainExpansionBool marks this caster as expanding. Clash scans started by
					// other casters read it, and each outcome in the queued tasks clears it again.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DomainExpansionBool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 120);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Entities within a box inflated by 20 around the cast point get MOVEMENT_STUN
					// with 130 and amplifier 99. The caster is inside this box and is not
					// excluded.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.MOVEMENT_STUN.get()), 130, 99, false, false));
					}
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojosdomaintart")), SoundSource.PLAYERS, 1, 1);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojosdomaintart")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The clash scan covers a box inflated by 30 and skips the caster. It matches
					// any other entity whose capability reports DomainExpansionBool, which means
					// another caster is in the middle of expanding.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The box test with 60 per axis is repeated for each candidate, so a clash
						// entity already standing near the cast point blocks any further clash
						// spawns.
						if (((entityiterator != entity) && (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainExpansionBool && world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty())
								&& world instanceof ServerLevel _level) {//activating domain clash
							// The clash entity spawns at the block holding the midpoint between
							// the two entities on each axis. For example, a caster at x 0 and a
							// rival at x 10 give x 5.
							Entity entityToSpawn = ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get().m_262451_(_level, null, null,
									BlockPos.m_274561_((entityiterator.m_20185_() + entity.m_20185_()) / 2, (entityiterator.m_20186_() + entity.m_20186_()) / 2, (entityiterator.m_20189_() + entity.m_20189_()) / 2),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								// Storing PlayerUUID in the persistent data links the spawned
								// entity to the caster. The domain and void spawns below store the
								// same key.
								entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
				// After delay 70 the outcome is chosen by searching again for a clash entity in
				// the 60 box around the original cast point. A clash spawned by either caster
				// during the wait therefore sends this caster down the clash path.
				ZenmevioMod.queueServerWork(70, () -> {
					if (world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {//no domain clash
						{
							boolean _setval = false;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainExpansionBool = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						//Summoning Domain Entity
						if (world instanceof ServerLevel _level) {
							// With no clash, the caster's domain entity spawns at the cast point,
							// and m_146922_ is set from a random float scaled by 360.
							Entity entityToSpawn = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(entityToSpawn);
							}
						}
						{
							final Vec3 _center = new Vec3(x, y, z);
							// Living entities within 20 of the cast point get MobEffects.f_216964_
							// with 60 and amplifier 99.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
							}
						}
						// Nested delays count from when their parent task runs, so this sound
						// fires 75 after the cast (70 + 5).
						ZenmevioMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmid")), SoundSource.PLAYERS, 1, 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmid")), SoundSource.PLAYERS, 1, 1, false);
							}
						});
						// This task runs 80 after the cast (70 + 10).
						// UnlimitedVoidActivateProcedure gets the m_7495_ position of the player's
						// m_20183_ and only runs for Player casters.
						ZenmevioMod.queueServerWork(10, () -> {//activate unlimited void and clear the matching dropped items
							if (entity instanceof Player) {
								Level _world = entity.m_9236_();
								UnlimitedVoidActivateProcedure.execute(_world, (((Player) entity).m_20183_()).m_7495_(), (Player) entity);
							}
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Entities that are not ItemEntity are tested through
									// ItemStack.f_41583_, so every entity in range goes through
									// the same comparison with Items.f_42404_, and matches are
									// removed with m_146870_.
									if ((entityiterator instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_) {
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								}
							}
							if (world instanceof ServerLevel _level) {
								// The void entity is spawned after the matching items are cleared
								// and stores the caster's PlayerUUID.
								Entity entityToSpawn = ZenmevioModEntities.UNLIMITED_VOID_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
										MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
									_level.m_7967_(entityToSpawn);
								}
							}
							// These end sounds play 168 after the cast (70 + 10 + 88), with the
							// second one using the value 3 where the others use 1.
							ZenmevioMod.queueServerWork(88, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainend")), SoundSource.PLAYERS, 1, 1);
									else
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainend")), SoundSource.PLAYERS, 1, 1, false);
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:unlimitedvoidost")), SoundSource.PLAYERS, 3, 1);
									else
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:unlimitedvoidost")), SoundSource.PLAYERS, 3, 1, false);
								}
							});
							// This task runs 135 after the cast (70 + 10 + 55), which is before
							// the end sounds. It returns the caster to emptyanimation, directly on
							// the m_5776_ side and by broadcast on the other.
							ZenmevioMod.queueServerWork(55, () -> {
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer _abstractPlayer) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractPlayer).get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
									}
								}
								if (!world.m_5776_()) {
									if ((entity instanceof Player && world instanceof ServerLevel)) {
										List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
										synchronized (_conns) {
											for (Connection _con : _conns) {
												if (_con.m_129537_() || !_con.m_129536_())
													continue;
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							});
						});
					} else {//domain clash in progress
						// In a clash the decision waits another 130, which is 200 after the cast.
						// It then compares DomainClashWinner in the caster's capability with the
						// caster's m_5446_ string.
						ZenmevioMod.queueServerWork(130, () -> {
							// A match runs the same domain sequence as the no-clash path, shifted
							// by 130: the mid sound at 205, the void at 210, the animation reset
							// at 265 and the end sounds at 298 after the cast.
							if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashWinner).equals((entity.m_5446_().getString()))) {//Activate my domain
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainExpansionBool = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The domain entity spawns at the original cast point, not at the
								// clash entity's midpoint.
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
											MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										_level.m_7967_(entityToSpawn);
									}
								}
								{
									final Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
									}
								}
								ZenmevioMod.queueServerWork(5, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmid")), SoundSource.PLAYERS, 1, 1);
										else
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmid")), SoundSource.PLAYERS, 1, 1, false);
									}
								});
								// Mirrors the no-clash void step: player activation, removal of
								// matching dropped items, and then the void entity spawn.
								ZenmevioMod.queueServerWork(10, () -> {
									if (entity instanceof Player) {
										Level _world = entity.m_9236_();
										UnlimitedVoidActivateProcedure.execute(_world, (((Player) entity).m_20183_()).m_7495_(), (Player) entity);
									}
									{
										final Vec3 _center = new Vec3(x, y, z);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if ((entityiterator instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_) {
												if (!entityiterator.m_9236_().m_5776_())
													entityiterator.m_146870_();
											}
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = ZenmevioModEntities.UNLIMITED_VOID_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
												MobSpawnType.MOB_SUMMONED, false, false);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											_level.m_7967_(entityToSpawn);
										}
									}
									ZenmevioMod.queueServerWork(88, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainend")), SoundSource.PLAYERS, 1, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainend")), SoundSource.PLAYERS, 1, 1, false);
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:unlimitedvoidost")), SoundSource.PLAYERS, 3, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:unlimitedvoidost")), SoundSource.PLAYERS, 3, 1, false);
										}
									});
									// Resets the winner's animation 55 after the void step, the
									// same offset the no-clash path uses.
									ZenmevioMod.queueServerWork(55, () -> {
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer _abstractPlayer) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractPlayer).get(new ResourceLocation("zenmevio", "player_animation"));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
											}
										}
										if (!world.m_5776_()) {
											if ((entity instanceof Player && world instanceof ServerLevel)) {
												List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
												synchronized (_conns) {
													for (Connection _con : _conns) {
														if (_con.m_129537_() || !_con.m_129536_())
															continue;
														ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									});
								});
							} else {
								{
									// Any other value of DomainClashWinner only clears
									// DomainExpansionBool and returns to emptyanimation. No domain
									// spawns, and the 1000 energy is not given back.
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainExpansionBool = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer _abstractPlayer) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_abstractPlayer).get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
									}
								}
								// The losing caster's reset uses the same broadcast and skip rules
								// as the cast start, so other clients also stop the gojodomain
								// animation.
								if (!world.m_5776_()) {
									if ((entity instanceof Player && world instanceof ServerLevel)) {
										List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
										synchronized (_conns) {
											for (Connection _con : _conns) {
												if (_con.m_129537_() || !_con.m_129536_())
													continue;
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					}
				});
			}
		}
	}
}
