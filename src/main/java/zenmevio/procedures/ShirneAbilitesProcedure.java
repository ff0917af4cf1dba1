/*
 * Handles one cast request and picks what happens from the caster's AbilityToCast value in the
 * player-variables capability: 26 fires Dismantle projectiles, 28 fires net projectiles or sets
 * off a delayed cobweb burst, and 31 runs a domain sequence that ends with a shrine entity owned
 * by the caster. Capability reads use orElse with a fresh PlayerVariables, and writes go through
 * ifPresent followed by syncPlayerVariables, so an entity without the capability is read as
 * defaults and keeps none of the changes. Later steps are chained through
 * ZenmevioMod.queueServerWork, and every queued lambda reuses the x, y and z passed in at cast
 * time. Projectiles and entity spawns are only created when the level is not client side, while
 * animations are started locally for a client player and also broadcast from the server through
 * SetupAnimationsProcedure's animation message.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.Dismantle1Entity;
import zenmevio.entity.Dismantle2Entity;
import zenmevio.entity.DismantleChantEntity;
import zenmevio.entity.DismantleNetChantEntity;
import zenmevio.entity.DismantleNetEntity;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.ShrineEntity;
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ShirneAbilitesProcedure {
	/**
	 * The point (x, y, z) is where shrines, domains, clash entities and targets are searched for
	 * and where sounds, cobweb effects and block breaking are centred. The caster's own
	 * coordinates are read separately, only to launch projectiles and to place the domain and
	 * shrine. A null entity returns before any capability is read, so nothing is charged or
	 * synced.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double loop = 0;
		String Oldblock = "";
		// Java binds && before ||, so this passes when Technique is anything other than "Vessel",
		// or when it is "Vessel" and VesselTakenOver is true. Only a Vessel user who is not taken
		// over falls through to the refusal message at the end of the method. The three ability
		// checks inside are separate if statements, and since each compares AbilityToCast with a
		// different number, one call casts at most one of them.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
				|| !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")) {
			// Dismantle is cast here only when the nearest shrine is missing or belongs to someone else
			if ((((Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true).stream()
					.sorted(new Object() {
						// Orders the shrines found in the box built from (x, y, z) with 45 on each
						// axis by m_20275_ measured from that point, so findFirst returns the
						// closest one or null. The query and sort run twice, once for the null
						// test and once to read the owner tag; the short-circuit || keeps the
						// second run from happening when no shrine was found, so the cast never
						// reads the tag of a null shrine.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null
					|| !entity.m_20149_().equals(((Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true).stream()
							.sorted(new Object() {
								// The owner test compares the caster's m_20149_ string with the
								// "PlayerUUID" string that the domain sequence writes onto each
								// shrine it spawns. On top of the shrine test, the cast needs
								// AbilityToCast 26, Flow off, and at least 1 CursedEnegry left
								// after paying Output / 2 + 10.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128461_("PlayerUUID")))
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 26
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow
					&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10)) >= 1) {
				{
					// Each successful cast adds a random whole number from 1 to 2 to
					// InnateMasteryXp. The new total is computed from the current value before
					// ifPresent writes it, so the read and the write both see the same capability
					// state.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cost is the same Output / 2 + 10 used by the entry test, recomputed
					// here. With Output 40 the cost is 30, so CursedEnegry 31 passes (31 - 30 = 1)
					// and drops to 1, while 30 would have failed the test because 30 - 30 is below
					// 1. Energy and XP are taken before the chant or combo branch runs, so they
					// are spent even on the branch that fires nothing.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A caster that is not a LivingEntity skips only the arm swing and still pays and
				// casts.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// With Chant on, the cast shows the chant text, plays the anvil sound, sets
				// ChantTickDown to 5, raises ChantNum by 6 and lowers Focus by 1. It then picks
				// between the world-cutting slash and a single chant projectile based on
				// WorldSlashNum.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
					ChantTextProcedure.execute(entity);
					// On the server the sound goes through m_5594_ with a null player at the block
					// holding (x, y, z); on the client the else branch plays it locally with
					// m_7785_ and false as the last argument. Volume 0.6 and pitch 2 are used for
					// the anvil sound in every chanted branch of this method.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
						}
					}
					{
						// ChantTickDown is set to 5, not added to, so each chanted cast restarts
						// it from 5. ChantNum grows by 6 every time: two chanted casts in a row
						// take it from 0 to 12.
						double _setval = 5;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ChantTickDown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ChantNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Focus is lowered by 1 with no lower bound checked here, so a Focus of 0
						// becomes -1.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Focus = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					ScreenShake.triggerShake(1, 20);
					// Only a WorldSlashNum of exactly 2 takes the world-cutting path.
					// WorldCuttingSlashProcedure runs with the same position and caster, 65 is
					// handed to the cooldown procedure, and WorldSlashNum goes back to 0. The next
					// chanted Dismantle therefore fires a normal chant projectile unless the value
					// reaches 2 again first.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 2) {
						WorldCuttingSlashProcedure.execute(world, x, y, z, entity);
						AbilityCooldownSetProcedure.execute(world, entity, 65);
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WorldSlashNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Any other WorldSlashNum, including the 1 left by a chanted cobweb
							// cast, is cleared to 0 here, so a value below 2 is lost when a
							// chanted Dismantle fires. DismantleNum is also set to 1, so the next
							// unchanted Dismantle starts its combo from the first shot.
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WorldSlashNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DismantleNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						AbilityCooldownSetProcedure.execute(world, entity, 15);
						{
							// The projectile is built only when the caster's level is not client
							// side. getArrow makes a DismantleChantEntity with the caster as
							// owner, damage 5 and knockback 1. It is placed at the caster's
							// coordinates with Y lowered by 0.1 and launched with m_6686_ along
							// the caster's m_20154_ vector, with 3.5 and 0 as the last two
							// arguments, before being added to the level.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								// The anonymous object only lets the arrow be created and
								// configured inside one expression. The literal 5 and 1 at the
								// call site become the damage and knockback, and every projectile
								// in this method uses those same two values.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new DismantleChantEntity(ZenmevioModEntities.DISMANTLE_CHANT.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 5, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						// On the client the caster's own "player_animation" layer switches to
						// dismantle1 at once. If that layer is not registered for the player, the
						// lookup gives null and the animation is left unchanged.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation")));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle1"))));
						}
						// On the server the same animation name is sent with the caster's entity
						// id and true to each connection that passes the two connection checks, so
						// other clients can animate this player. Only Player casters are
						// broadcast. The loop holds the connection list's monitor while it
						// iterates.
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_())
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle1"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// The chant projectile's sweep plays at pitch 1.5; the first and second
						// combo shots use 1.7 and 1.6, so each shot can be told apart by ear.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.5);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.5, false);
								}
							}
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum == 1) {
					{
						// DismantleNum 1 is the first shot of the unchanted combo: the counter
						// becomes 2, only 1 is handed to the cooldown procedure so the follow-up
						// can come almost at once, and a Dismantle1Entity is fired with the same
						// launch settings as the chant projectile.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AbilityCooldownSetProcedure.execute(world, entity, 1);
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new Dismantle1Entity(ZenmevioModEntities.DISMANTLE_1.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Both the first combo shot and the chant projectile use the dismantle1
					// animation; only the second shot uses dismantle2.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation")));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle1"))));
					}
					if (!world.m_5776_() && entity instanceof Player) {
						if (world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_())
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle1"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.7, false);
							}
						}
					}
					// After a delay of 60 the counter is forced back to 1 whatever happened in
					// between. If the second shot is not fired in that window, the next cast
					// starts over with the first shot. A reset still pending from an earlier first
					// shot can also land after a newer first shot and shorten that newer shot's
					// window.
					ZenmevioMod.queueServerWork(60, () -> {
						{
							double _setval = 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DismantleNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum == 2) {
					{
						// The second shot raises DismantleNum to 3 and then at once sets it to 1,
						// and each write syncs on its own. The combo thus ends ready for a new
						// first shot. The shot plays dismantle2, hands 5 to the cooldown procedure
						// and fires a Dismantle2Entity with a pitch 1.6 sweep.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This shot starts its animation before the projectile is created, while the
					// first shot fires before animating; the order has no effect on the counter.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation")));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle2"))));
					}
					if (!world.m_5776_() && entity instanceof Player) {
						if (world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_())
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle2"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new Dismantle2Entity(ZenmevioModEntities.DISMANTLE_2.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.6);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.6, false);
							}
						}
					}
				} else {
					{
						// Any DismantleNum other than 1 or 2, such as 0, is only set to 1. Energy
						// and XP were already taken above, and no projectile is fired on this
						// cast, so the player has to cast again to get the first shot.
						double _setval = 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// AbilityToCast 28 uses the same cost test as Dismantle but has no shrine or Flow
			// requirement. Flow and Chant then choose one of four variants: chanted net, plain
			// net, chanted cobweb or plain cobweb.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 28
					&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10)) >= 1) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cost is taken before the variant is chosen, so all four variants cost
					// Output / 2 + 10 and all of them grant the same random 1 or 2 XP.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// With Flow on, both net variants hand 12 to the cooldown procedure, stun the
				// caster with MOVEMENT_STUN for 5 ticks at amplifier 1, swing the main hand, and
				// play two sweep sounds a delay of 2 apart. Chant adds the chant text, counters
				// and screen shake, and swaps DismantleNetEntity for DismantleNetChantEntity.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						AbilityCooldownSetProcedure.execute(world, entity, 12);
						ChantTextProcedure.execute(entity);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
							}
						}
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ScreenShake.triggerShake(1, 20);
						// The stun is put on the caster itself and only when its level is not
						// client side; the two false arguments are the MobEffectInstance ambient
						// and visible flags, so no particles show.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
							}
						}
						// The second sweep is queued instead of played now so the two strokes are
						// heard separately. It plays at the cast-time (x, y, z) even if the caster
						// has moved in the meantime.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
								}
							}
						});
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										// The chanted net projectile is created, aimed and
										// launched exactly like the Dismantle projectiles,
										// including damage 5, knockback 1 and the 3.5 launch
										// argument.
										AbstractArrow entityToSpawn = new DismantleNetChantEntity(ZenmevioModEntities.DISMANTLE_NET_CHANT.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 5, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					} else {
						// The plain net variant repeats the chanted one without chant text,
						// counters or screen shake, and fires a DismantleNetEntity.
						AbilityCooldownSetProcedure.execute(world, entity, 12);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
							}
						}
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
								}
							}
						});
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new DismantleNetEntity(ZenmevioModEntities.DISMANTLE_NET.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 5, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					}
				} else {
					// Without Flow the ability is a cobweb burst centred on the cast point. A
					// visual entity is spawned at once and the caster is stunned while five sweep
					// sounds play. After a delay of 25 the burst itself runs: it resets the
					// animation, runs an effect command, damages nearby entities and may break
					// soft blocks.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						AbilityCooldownSetProcedure.execute(world, entity, 15);
						ChantTextProcedure.execute(entity);
						// A chanted cobweb flips WorldSlashNum: 0 becomes 1, and any other value,
						// including 2, becomes 0. This branch never produces 2 by itself, so it
						// does not arm the world-cutting slash that the chanted Dismantle looks
						// for.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 0) {
							{
								double _setval = 1;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WorldSlashNum = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.WorldSlashNum = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
							}
						}
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ScreenShake.triggerShake(1, 20);
						if (world instanceof ServerLevel _level) {
							// The chant visual entity is spawned through m_262496_ at the block
							// holding (x, y, z) as MOB_SUMMONED. It is only spawned on a
							// ServerLevel, and a null result is skipped, so the rest of the cast
							// still runs when the spawn fails.
							Entity entityToSpawn = ZenmevioModEntities.VF_XDISMANTLECOBWEBCHANT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						// The cobweb animation starts now and is replaced by emptyanimation when
						// the burst fires, so the pose lasts the length of the delay.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation")));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantlecobweb"))));
						}
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_())
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantlecobweb"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// The 25-tick stun on the caster matches the delay of 25 queued for the
						// burst, so the caster is held for the whole wind-up.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 25, 1, false, false));
						// Each queued sound queues the next one, so five sweeps play at total
						// delays 2, 4, 6, 8 and 10 after the cast, all at volume 0.5 and pitch
						// 1.7. The third uses SoundSource.NEUTRAL instead of PLAYERS, so a
						// different volume category applies to it.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
								}
							}
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
									}
								}
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.NEUTRAL, (float) 0.5, (float) 1.7);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.NEUTRAL, (float) 0.5, (float) 1.7,
													false);
										}
									}
									ZenmevioMod.queueServerWork(2, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
														(float) 1.7, false);
											}
										}
										ZenmevioMod.queueServerWork(2, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
															(float) 1.7, false);
												}
											}
										});
									});
								});
							});
						});
						// The burst runs after a delay of 25 and works from the cast-time (x, y,
						// z), not from where the caster stands by then. Damage amounts read
						// InnateDamageBoost at this moment, so a change during the wait counts.
						ZenmevioMod.queueServerWork(25, () -> {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation")));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
							}
							if (!world.m_5776_() && entity instanceof Player) {
								if (world instanceof ServerLevel _level) {
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection connection : connections) {
											if (!connection.m_129537_() && connection.m_129536_())
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
														NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							{
								// The command runs as the caster with permission level 4, using
								// its position, rotation, level, names and server, so @s in the
								// command text refers to the caster. It is skipped when the
								// caster's level is client side or m_20194_ returns null.
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"/photon fx photon:dismantlecobwebexplosionchant entity @s 0 -0.2 0 0 0 0 0 true true");
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.4);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.4, false);
								}
							}
							// The explosion sound at volume 0.8 and pitch 1 plays right after the
							// louder pitch 1.4 sweep, both at the cast point.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, 1, false);
								}
							}
							// Sends 15 particles of ParticleTypes.f_123777_ one block below the
							// cast point with spreads 7, 2 and 7 and speed 0; the 7 matches the
							// damage radius of this variant.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, x, (y - 1), z, 15, 7, 2, 7, 0);
							{
								// Every entity in the box around the point one block below (x, y,
								// z), grown by 7, is hit nearest first. The caster, experience
								// orbs and item entities are skipped. The damage type is
								// zenmevio:normal_damage from the level's registry with the caster
								// as source, and the amount is InnateDamageBoost + 3, so a boost
								// of 4 deals 7.
								Vec3 _center = new Vec3(x, (y - 1), z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator != entity) {
										if (!(entityiterator instanceof ExperienceOrb)) {
											if (!(entityiterator instanceof ItemEntity)) {
												entityiterator.m_6469_(new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))),
														entity),
														(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
																.InnateDamageBoost + 3));
											}
										}
									}
								}
							}
							// Only when the world-wide WorldDestruction flag is set does this loop
							// run. It covers x and z from -9 to 9 and y from -2 to 2 around the
							// cast point, a 19 by 19 by 5 region of 1805 positions. A block is
							// broken only when its m_60800_ value is above 0 and at most 3: level
							// event 2001 is sent with the block state's id, then the position gets
							// Blocks.f_50016_'s default state with flag 3. Values of 0 or below
							// and anything above 3 stay.
							if ((ZenmevioModVariables.MapVariables.get(world)).WorldDestruction) {
								{
									int _sx = 9;
									int _sy = 2;
									for (int _cy = -_sy; _cy <= _sy; _cy++) {
										for (int _cx = -_sx; _cx <= _sx; _cx++) {
											for (int _cz = -_sx; _cz <= _sx; _cz++) {
												if (0.0F < world.m_8055_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz)).m_60800_(world, BlockPos.m_274561_(x + _cx, y + _cy, z + _cz))
														&& 3.0F >= world.m_8055_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz)).m_60800_(world, BlockPos.m_274561_(x + _cx, y + _cy, z + _cz))) {
													world.m_46796_(2001, BlockPos.m_274561_(x + _cx, y + _cy, z + _cz), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz))));
													world.m_7731_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz), Blocks.f_50016_.m_49966_(), 3);
												}
											}
										}
									}
								}
							}
						});
					} else {
						// The plain cobweb follows the chanted one step for step with smaller
						// numbers. It hands 10 to the cooldown procedure, shows no chant text,
						// changes no chant counters and leaves WorldSlashNum alone. It uses a
						// radius of 6, particle spreads 5, 2 and 5, damage equal to
						// InnateDamageBoost alone, and a 13 by 13 by 3 destruction region.
						AbilityCooldownSetProcedure.execute(world, entity, 10);
						if (world instanceof ServerLevel _level) {
							// The unchanted visual entity is spawned and handled like the chanted
							// one, including skipping a null result.
							Entity entityToSpawn = ZenmevioModEntities.VFX_DISMANTLE_COBWEB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation")));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantlecobweb"))));
						}
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_())
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantlecobweb"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 25, 1, false, false));
						// Five sweeps again play at total delays 2, 4, 6, 8 and 10, but here all
						// of them use SoundSource.PLAYERS.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
								}
							}
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
									}
								}
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
										}
									}
									ZenmevioMod.queueServerWork(2, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
														(float) 1.7, false);
											}
										}
										ZenmevioMod.queueServerWork(2, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
															(float) 1.7, false);
												}
											}
										});
									});
								});
							});
						});
						ZenmevioMod.queueServerWork(25, () -> {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation")));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
							}
							if (!world.m_5776_() && entity instanceof Player) {
								if (world instanceof ServerLevel _level) {
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection connection : connections) {
											if (!connection.m_129537_() && connection.m_129536_())
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
														NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							{
								// Runs the non-chant explosion effect command as the caster at
								// permission level 4, under the same side and server checks as the
								// chanted burst.
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"/photon fx photon:dismantlecobwebexplosion entity @s 0 -0.2 0 0 0 0 0 true true");
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.4);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, (float) 1.4, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, x, (y - 1), z, 15, 5, 2, 5, 0);
							{
								// Targets are gathered from the box grown by 6 around the point
								// one block below the cast point. The damage is InnateDamageBoost
								// + 0, so a caster with a boost of 0 deals 0 and one with 5 deals
								// 5.
								Vec3 _center = new Vec3(x, (y - 1), z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator != entity) {
										if (!(entityiterator instanceof ExperienceOrb)) {
											if (!(entityiterator instanceof ItemEntity)) {
												entityiterator.m_6469_(new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))),
														entity),
														(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
																.InnateDamageBoost + 0));
											}
										}
									}
								}
							}
							// With WorldDestruction set, x and z run from -6 to 6 and y from -1 to
							// 1, a 13 by 13 by 3 region of 507 positions, using the same m_60800_
							// bounds of above 0 and at most 3 as the chanted burst.
							if ((ZenmevioModVariables.MapVariables.get(world)).WorldDestruction) {
								{
									int _sx = 6;
									int _sy = 1;
									for (int _cy = -_sy; _cy <= _sy; _cy++) {
										for (int _cx = -_sx; _cx <= _sx; _cx++) {
											for (int _cz = -_sx; _cz <= _sx; _cz++) {
												if (0.0F < world.m_8055_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz)).m_60800_(world, BlockPos.m_274561_(x + _cx, y + _cy, z + _cz))
														&& 3.0F >= world.m_8055_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz)).m_60800_(world, BlockPos.m_274561_(x + _cx, y + _cy, z + _cz))) {
													world.m_46796_(2001, BlockPos.m_274561_(x + _cx, y + _cy, z + _cz), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz))));
													world.m_7731_(BlockPos.m_274561_(x + _cx, y + _cy, z + _cz), Blocks.f_50016_.m_49966_(), 3);
												}
											}
										}
									}
								}
							}
						});
					}
				}
			}
			// AbilityToCast 31 needs at least 1000 CursedEnegry, a flat cost with no Output term.
			// Unlike 26 and 28 it grants no mastery XP.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 31
					&& 1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
				// Any DomainEntityEntity in the box built from (x, y, z) with 80 on each axis
				// blocks the cast. A Player caster then gets the text through m_5661_ with true,
				// and nothing is charged or started.
				if (!(world.m_6443_(DomainEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).isEmpty())) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Too close to a domain to activate!"), true);
				} else {
					{
						// The flat 1000 is taken before anything else happens, so a caster with
						// exactly 1000 ends at 0. The energy is not returned if the cast later
						// loses a clash.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Starts the domain-expansion effect on the caster through a command run
						// with the caster as source, only when the level is not client side and a
						// server is present.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/photon fx photon:domainexpansionstart entity @s 0 0 0 0 0 0 0 true true");
						}
					}
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation")));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "shrineanimation"))));
					}
					if (!world.m_5776_() && entity instanceof Player) {
						if (world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_())
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("shrineanimation"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// 120 goes to the cooldown procedure as soon as the domain starts, before the
					// outcome is known.
					AbilityCooldownSetProcedure.execute(world, entity, 120);
					{
						// Every living entity in the box grown by 20 around the cast point, the
						// caster included, gets MOVEMENT_STUN for 130 ticks at amplifier 99. 130
						// is also the wait used when a clash is found, so the stun covers the
						// domain wind-up in both cases.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 130, 99, false, false));
						}
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinestart")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinestart")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					{
						// Any other entity within the box grown by 30 whose capability has
						// DomainExpansionBool set is taken as mid-cast of its own domain. If no
						// DomainClashEntityEntity is in the 60-sized box, one is spawned at the
						// block halfway between the two, with a random yaw and the caster's
						// m_20149_ string as PlayerUUID. For example, a caster at x 0 and another
						// at x 10 put the clash entity at x 5.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								if ((entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainExpansionBool) {
									if ((world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty())) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get().m_262451_(_level, null, null,
													BlockPos.m_274561_((entityiterator.m_20185_() + entity.m_20185_()) / 2, (entityiterator.m_20186_() + entity.m_20186_()) / 2, (entityiterator.m_20189_() + entity.m_20189_()) / 2),
													MobSpawnType.MOB_SUMMONED, false, false);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
												entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								}
							}
						}
					}
					{
						// The flag is set only after the scan, and it stays set through the 70
						// delay, so another caster who starts a domain nearby in that window finds
						// this caster and starts a clash.
						boolean _setval = true;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DomainExpansionBool = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The clash test is repeated after the delay of 70. A clash entity spawned
					// during the wait, including one spawned by another caster's scan, sends this
					// cast down the clash path instead of placing the domain.
					ZenmevioMod.queueServerWork(70, () -> {
						if ((world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty())) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation")));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "shrineanimation"))));
							}
							if (!world.m_5776_() && entity instanceof Player) {
								if (world instanceof ServerLevel _level) {
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection connection : connections) {
											if (!connection.m_129537_() && connection.m_129536_())
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("shrineanimation"), entity.m_19879_(), true), connection,
														NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							if (world instanceof ServerLevel _level) {
								// The domain is placed at the cast-time y, with the caster's
								// current first and third coordinates each moved by -12 times the
								// matching component of its m_20154_ vector. A caster at 100 and
								// 50 with components 0.6 and 0.8 gives 92.8 and 40.4, which is the
								// block at 92, y, 40. It gets a random yaw and the caster's
								// PlayerUUID string.
								Entity entityToSpawn = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null,
										BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * -12, y, entity.m_20189_() + entity.m_20154_().f_82481_ * -12), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								// DomainExpansionBool is cleared once the domain is placed, so
								// later scans by other casters no longer treat this caster as
								// expanding.
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainExpansionBool = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Every living entity in the box grown by 20, the caster included,
								// gets MobEffects.f_216964_ for 60 ticks at amplifier 99.
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
								}
							}
							// The shrine comes a delay of 10 after the domain, with the shrinemid
							// sound. Its position uses the same offset formula but rereads the
							// caster's coordinates, so it lines up with the domain only if the
							// caster has not moved or turned. Its PlayerUUID tag is what the
							// Dismantle cast compares against.
							ZenmevioMod.queueServerWork(10, () -> {
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, 1, 1, false);
										}
									}
								}
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = ZenmevioModEntities.SHRINE.get().m_262451_(_level, null, null,
											BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * -12, y, entity.m_20189_() + entity.m_20154_().f_82481_ * -12), MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										_level.m_7967_(entityToSpawn);
									}
								}
								// Taking the cast as time 0, this path places the domain at 70 and
								// the shrine at 80, plays shrineend at 100 and resets the
								// animation to emptyanimation at 135.
								ZenmevioMod.queueServerWork(55, () -> {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation")));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
									}
									if (!world.m_5776_() && entity instanceof Player) {
										if (world instanceof ServerLevel _level) {
											List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
											synchronized (connections) {
												for (Connection connection : connections) {
													if (!connection.m_129537_() && connection.m_129536_())
														ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
																NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								});
								ZenmevioMod.queueServerWork(20, () -> {
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, 1, 1, false);
											}
										}
									}
								});
							});
						} else {
							// When a clash is found, the outcome is read after a further delay of
							// 130, at a total of 200 from the cast. The caster wins only if
							// DomainClashWinner equals the string from the caster's m_5446_
							// exactly.
							ZenmevioMod.queueServerWork(130, () -> {
								if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashWinner
										.equals(entity.m_5446_().getString()))) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation")));
										if (animation != null)
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "shrineanimation"))));
									}
									if (!world.m_5776_() && entity instanceof Player) {
										if (world instanceof ServerLevel _level) {
											List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
											synchronized (connections) {
												for (Connection connection : connections) {
													if (!connection.m_129537_() && connection.m_129536_())
														ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("shrineanimation"), entity.m_19879_(), true), connection,
																NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
									{
										// A winner clears DomainExpansionBool and then runs the
										// same domain, effect and shrine sequence as an unopposed
										// cast: the domain at 200, the shrine at 210, shrineend at
										// 230 and emptyanimation at 265 from the cast.
										boolean _setval = false;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DomainExpansionBool = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null,
												BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * -12, y, entity.m_20189_() + entity.m_20154_().f_82481_ * -12), MobSpawnType.MOB_SUMMONED, false, false);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											_level.m_7967_(entityToSpawn);
										}
									}
									{
										Vec3 _center = new Vec3(x, y, z);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
										}
									}
									ZenmevioMod.queueServerWork(10, () -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, 1, 1, false);
												}
											}
										}
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = ZenmevioModEntities.SHRINE.get().m_262451_(_level, null, null,
													BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * -12, y, entity.m_20189_() + entity.m_20154_().f_82481_ * -12), MobSpawnType.MOB_SUMMONED, false, false);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
												entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
												_level.m_7967_(entityToSpawn);
											}
										}
										ZenmevioMod.queueServerWork(55, () -> {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
														.get(new ResourceLocation("zenmevio", "player_animation")));
												if (animation != null)
													animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
											}
											if (!world.m_5776_() && entity instanceof Player) {
												if (world instanceof ServerLevel _level) {
													List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
													synchronized (connections) {
														for (Connection connection : connections) {
															if (!connection.m_129537_() && connection.m_129536_())
																ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
																		NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										});
										ZenmevioMod.queueServerWork(20, () -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
									});
								} else {
									{
										// A loser only has DomainExpansionBool cleared. The 1000
										// CursedEnegry and the 120 cooldown set at the start stay
										// as they are, and no domain or shrine is spawned.
										boolean _setval = false;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DomainExpansionBool = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							});
						}
					});
				}
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Reached only by a Vessel user who is not taken over, and only for a Player on a
			// level that is not client side; other callers get no feedback.
			_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
		}
	}
}
