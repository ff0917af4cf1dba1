/*
 * Casts four abilities of one kit, chosen by the AbilityToCast value (75, 76, 77 or 80) kept in
 * the caster's player-variables capability. Each ability first checks a cursed-energy gate, then
 * deducts the cost and, for 75 to 77, adds a small mastery-XP gain. It then branches on the Chant,
 * Flow and MaximumOutput flags to fire projectiles, place pillar or effect entities, play sounds
 * and start player animations. Later steps are chained through ZenmevioMod.queueServerWork, so one
 * call leaves work running for many ticks. That work shares only the captured world, entity and x,
 * y, z and the capability fields, which the steps never read back to check again. Every capability
 * read builds a fresh default PlayerVariables as its fallback, so an entity without the capability
 * reads defaults, and its ifPresent writes are silently skipped.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.EmberInsectProjectileEntity;
import zenmevio.entity.MoltenGroupProjectileEntity;
import zenmevio.entity.ShinjukuShowdownSukunaEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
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
 * Holds no fields. Each call works only from its arguments, the caster's capability and the world,
 * so separate casts affect each other only through those shared capability values and entity
 * persistent data.
 */
public class DisasterFlamesAbiltiesProcedure {
	/**
	 * The four ability checks below are separate if statements, not an else-if chain, and each one
	 * reads AbilityToCast again. x, y, z serve as the fixed cast point for sounds, the fixed
	 * pillar offsets and the domain search boxes. Projectiles and the look-relative pillars use
	 * the entity's own position at the moment each step runs instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability is read, so none of the four abilities runs
		// and no cost is charged.
		if (entity == null)
			return;
		// Ability 75 requires Flow to be off. Its gate checks Output / 2 + 45 against energy, and
		// the charge that follows deducts the same Output / 2 + 45.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 75
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
								+ 45) >= 1) {
			{
				// The XP gain is applied before the energy deduction and before the Chant split,
				// so both the chant and the plain casts of ability 75 award it. The gain is
				// whatever Mth.m_216271_ returns for bounds 1 and 2.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				// Every field write syncs on its own. A chanted cast of 75 writes InnateMasteryXp,
				// CursedEnegry, ChantTickDown, ChantNum and Focus one after another, which gives
				// five syncPlayerVariables calls for one cast.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This subtracts the same cost the gate tested. For example, Output 100 gives 100
				// / 2 + 45 = 95, so energy 200 drops to 105. Because the gate required the
				// difference to be at least 1, the result never falls below 1 here.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 45);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Chant is read after the cost is paid. When it is true, the cast becomes a nine-shot
			// burst with chant bookkeeping; otherwise it becomes a three-shot volley with a
			// shorter stun.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// ChantTextProcedure runs before the sound and before the chant counters change,
				// so it still sees the ChantNum and Focus values from before this cast.
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Both paths of the m_5776_ check use the same sound id and the same two
						// float arguments. Only the m_5594_ call takes a null first argument. An
						// id without a namespace, such as "block.anvil.land", resolves in the
						// minecraft namespace.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
								SoundSource.PLAYERS, (float) 0.6, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS,
								(float) 0.6, (float) 2, false);
					}
				}
				{
					// ChantTickDown is set to an absolute 5 rather than increased, so chanting
					// again before it runs out simply restarts it at 5.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// ChantNum and Focus change relative to their current values. ChantNum 12
					// becomes 18 here, and Focus 3 becomes 2 a few lines below. Neither is
					// clamped, so Focus can go negative after repeated chants.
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
				// The shake is triggered without a side check, unlike the stun and the
				// projectiles, which are guarded.
				ScreenShake.triggerShake(1f, 20);
				// The chant burst sets the same cooldown of 10 as the plain volley, even though it
				// fires three times as many projectiles.
				AbilityCooldownSetProcedure.execute(world, entity, 10);
				// The stun lasts 15 ticks at amplifier 1, with both trailing flags false. The
				// plain volley uses only 2 ticks, so chanting roots the caster for most of the
				// 16-tick burst.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 15, 1, false, false));
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS,
								(float) 0.5, (float) 2, false);
					}
				}
				{
					// This is the first of nine ember-insect shots, fired at tick 0. Its level
					// comes from the shooter rather than from world, so the projectile enters
					// whatever level the caster is in when the step runs.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// An anonymous class builds the projectile in one expression. getArrow
						// creates the entity, calls m_5602_ with the shooter, passes the damage
						// (5) and knockback (1) arguments through m_36781_ and m_36735_, calls
						// m_20225_(true), and returns the result.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// The registry object is cast without a check to the entity type
								// the constructor needs. This only works while
								// EMBER_INSECT_PROJECTILE is registered with that entity class.
								AbstractArrow entityToSpawn = new EmberInsectProjectileEntity((EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 5, 1);
						// The spawn position is read from the shooter when this line runs, with
						// the middle coordinate lowered by 0.1. The sounds, in contrast, always
						// use the x, y, z passed in at cast time.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The direction comes from the three m_20154_ components of the shooter,
						// followed by 1 and 360. The plain volley passes 45 in the last place and
						// the molten projectiles pass 18, which is the only change in this call
						// between those modes.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
						// The projectile is added only inside the m_5776_-false guard, so a
						// client-side call builds nothing and spawns nothing.
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// m_21011_ with MAIN_HAND and true runs once per shot, right after the spawn, and
				// outside the projectile guard.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// eight more ember insects, one every 2 ticks
				ZenmevioMod.queueServerWork(2, () -> {
					// Each step queues the next one from inside itself, so the delays add up. The
					// nine shots land at ticks 0, 2, 4 and so on up to 16. No step checks energy,
					// the ability or whether the caster is alive again, so once started the burst
					// always completes.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5, (float) 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS,
									(float) 0.5, (float) 2, false);
						}
					}
					{
						// Second shot, at tick 2. Position and look are read again, so turning
						// during the burst spreads the shots.
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new EmberInsectProjectileEntity((EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 5, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Queued from inside the tick-2 step, so it runs at tick 4.
					ZenmevioMod.queueServerWork(2, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
										(float) 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
										SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
							}
						}
						{
							// Third shot, at tick 4, built with the same damage 5, knockback 1 and
							// last argument 360.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
												(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 5, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						// This nested delay puts the next step at tick 6.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
											(float) 2);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
											SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
								}
							}
							{
								// Fourth shot, at tick 6.
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
													(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) 5, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21011_(InteractionHand.MAIN_HAND, true);
							// Runs at tick 8.
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
												(float) 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
												SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
									}
								}
								{
									// Fifth shot, at tick 8.
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
														(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, (float) 5, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_21011_(InteractionHand.MAIN_HAND, true);
								// Runs at tick 10.
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
													(float) 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
													SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
										}
									}
									{
										// Sixth shot, at tick 10.
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											Projectile _entityToSpawn = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
															(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, (float) 5, 1);
											_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
											_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
									if (entity instanceof LivingEntity _entity)
										_entity.m_21011_(InteractionHand.MAIN_HAND, true);
									// Runs at tick 12.
									ZenmevioMod.queueServerWork(2, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
														(float) 2);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
														SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
											}
										}
										{
											// Seventh shot, at tick 12.
											Entity _shootFrom = entity;
											Level projectileLevel = _shootFrom.m_9236_();
											if (!projectileLevel.m_5776_()) {
												Projectile _entityToSpawn = new Object() {
													public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
														AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
																(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
														entityToSpawn.m_5602_(shooter);
														entityToSpawn.m_36781_(damage);
														entityToSpawn.m_36735_(knockback);
														entityToSpawn.m_20225_(true);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity, (float) 5, 1);
												_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
												_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
												projectileLevel.m_7967_(_entityToSpawn);
											}
										}
										if (entity instanceof LivingEntity _entity)
											_entity.m_21011_(InteractionHand.MAIN_HAND, true);
										// Runs at tick 14.
										ZenmevioMod.queueServerWork(2, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
															(float) 2);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
															SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
												}
											}
											{
												// Eighth shot, at tick 14.
												Entity _shootFrom = entity;
												Level projectileLevel = _shootFrom.m_9236_();
												if (!projectileLevel.m_5776_()) {
													Projectile _entityToSpawn = new Object() {
														public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
															AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
																	(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
															entityToSpawn.m_5602_(shooter);
															entityToSpawn.m_36781_(damage);
															entityToSpawn.m_36735_(knockback);
															entityToSpawn.m_20225_(true);
															return entityToSpawn;
														}
													}.getArrow(projectileLevel, entity, (float) 5, 1);
													_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
													_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
													projectileLevel.m_7967_(_entityToSpawn);
												}
											}
											if (entity instanceof LivingEntity _entity)
												_entity.m_21011_(InteractionHand.MAIN_HAND, true);
											// The innermost step runs at tick 16 and queues
											// nothing further, which ends the burst.
											ZenmevioMod.queueServerWork(2, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
																(float) 2);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
																SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
													}
												}
												{
													// Ninth and final shot, at tick 16, which brings the
													// total to one immediate shot plus eight queued
													// ones.
													Entity _shootFrom = entity;
													Level projectileLevel = _shootFrom.m_9236_();
													if (!projectileLevel.m_5776_()) {
														Projectile _entityToSpawn = new Object() {
															public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(
																		(EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
																entityToSpawn.m_5602_(shooter);
																entityToSpawn.m_36781_(damage);
																entityToSpawn.m_36735_(knockback);
																entityToSpawn.m_20225_(true);
																return entityToSpawn;
															}
														}.getArrow(projectileLevel, entity, (float) 5, 1);
														_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
														_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 360);
														projectileLevel.m_7967_(_entityToSpawn);
													}
												}
												// Last swing of the burst. After this no work from
												// the chant branch of ability 75 is left queued.
												if (entity instanceof LivingEntity _entity)
													_entity.m_21011_(InteractionHand.MAIN_HAND, true);
											});
										});
									});
								});
							});
						});
					});
				});
				// This runs right after the first queueServerWork call returns, so the lava pop
				// sounds at tick 0, together with the first shot and before any queued shot.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
								SoundSource.PLAYERS, (float) 1, (float) 0.7);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
								(float) 1, (float) 0.7, false);
					}
				}
			} else {
				// The plain volley uses the same cooldown of 10, but a stun of only 2 ticks, which
				// ends long before the last shot at tick 10.
				AbilityCooldownSetProcedure.execute(world, entity, 10);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 2, 1, false, false));
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS,
								(float) 0.5, (float) 2, false);
					}
				}
				{
					// First of three plain shots, at tick 0. It uses the same projectile settings
					// as the chant burst except for the final shoot argument.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new EmberInsectProjectileEntity((EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 5, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The last argument here is 45 instead of the chant burst's 360, and every
						// other value matches.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 45);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// A 5-tick delay, nested once more below, gives shots at ticks 0, 5 and 10.
				ZenmevioMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5, (float) 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS,
									(float) 0.5, (float) 2, false);
						}
					}
					{
						// Second plain shot, at tick 5. Position and look are read when the step
						// runs.
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new EmberInsectProjectileEntity((EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 5, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 45);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// The third step swings before playing its sound, the reverse of the earlier
					// steps, and it queues nothing, so the volley stops at three shots.
					ZenmevioMod.queueServerWork(5, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, (float) 0.5,
										(float) 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
										SoundSource.PLAYERS, (float) 0.5, (float) 2, false);
							}
						}
						{
							// Third and final plain shot, at tick 10.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new EmberInsectProjectileEntity((EntityType<? extends EmberInsectProjectileEntity>) ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(),
												level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 5, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 45);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					});
				});
				// The closing lava pop plays at tick 0, right after the first queueServerWork
				// call, not after the last shot.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
								SoundSource.PLAYERS, (float) 1, (float) 0.7);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
								(float) 1, (float) 0.7, false);
					}
				}
			}
		}
		// Ability 76 uses the same Output / 2 + 45 cost as 75 but requires Chant to be off instead
		// of Flow. For example, Output 60 costs 75, so at least 76 energy is needed.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 76
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant && (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 45) >= 1) {
			{
				// XP and the energy deduction come before the Flow split, so both branches of
				// ability 76 pay and gain the same amounts.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Same deduction as ability 75. Energy 150 with Output 60 leaves 75.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 45);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Flow picks the molten-projectile barrage; otherwise the cast places a ground-area
			// effect with an animation.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				// The barrage sets cooldown 15 and a stun of 18 ticks, which outlasts the last
				// volley at tick 16.
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 18, 1, false, false));
				}
				// The outer m_5776_ check means this lava.ambient sound plays only through the
				// m_5594_ path.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 1.3, (float) 1.3);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS,
									(float) 1.3, (float) 1.3, false);
						}
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					// Each volley spawns two molten projectiles in the same step from the same
					// position and look, with damage 1, knockback 1 and last argument 18.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity((EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(),
										level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 1, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					// Second projectile of the tick-0 pair, created with identical arguments to
					// the first.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity((EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(),
										level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 1, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// four more volleys of two molten projectiles, every 4 ticks
				ZenmevioMod.queueServerWork(4, () -> {
					// In the queued volleys the swing comes first, then the pop, then the two
					// projectiles. The nested delays put volleys at ticks 4, 8, 12 and 16, so
					// together with the tick-0 pair the barrage fires ten projectiles.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
									(float) 0.5, (float) 0.7, false);
						}
					}
					{
						// First projectile of the tick-4 pair.
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity((EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 1, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity((EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 1, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Queued from within the tick-4 step, so it runs at tick 8.
					ZenmevioMod.queueServerWork(4, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
										(float) 0.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
										SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
							}
						}
						{
							// The tick-8 pair is read from the caster's position and look at that
							// tick.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(
												(EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 1, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(
												(EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 1, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						// Runs at tick 12.
						ZenmevioMod.queueServerWork(4, () -> {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21011_(InteractionHand.MAIN_HAND, true);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
											(float) 0.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
											SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
								}
							}
							{
								// Tick-12 pair.
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(
													(EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) 1, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(
													(EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) 1, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							// The last volley runs at tick 16 and queues nothing. Its pop comes
							// after the projectiles rather than before.
							ZenmevioMod.queueServerWork(4, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21011_(InteractionHand.MAIN_HAND, true);
								{
									// Final pair of the barrage.
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(
														(EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, (float) 1, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(
														(EntityType<? extends MoltenGroupProjectileEntity>) ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, (float) 1, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1, (float) 18);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								// The pop that closes the barrage.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
												(float) 0.7);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
												SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
									}
								}
							});
						});
					});
				});
			} else {
				// Without Flow the cooldown is 12 and the stun is 21 ticks, while the animation
				// started here is reset only at tick 42.
				AbilityCooldownSetProcedure.execute(world, entity, 12);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 21, 1, false, false));
				}
				// The animation is applied locally only when world.m_5776_() is true and the
				// entity is an AbstractClientPlayer. The layer stored under
				// zenmevio:player_animation may be missing, and in that case nothing plays.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
								.get(new ResourceLocation("zenmevio", "player_animation"));
						if (animation != null) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantlecobweb"))));
						}
					}
				}
				// send the animation to every connected client
				if (!world.m_5776_()) {
					// Runs only when the entity is a Player and the world is a ServerLevel. It
					// goes through the server's connection list and sends the message to each
					// connection whose m_129537_ is false and m_129536_ is true. The message
					// carries the animation name, the caster's m_19879_ and true.
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						// The list's monitor is held while iterating, so other code that
						// synchronizes on the same list cannot change it mid-loop.
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantlecobweb"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The ground-area entity is created at the cast point. If m_262451_ returns
					// null, nothing is tagged or added, and the sounds and animation still
					// proceed.
					Entity entityToSpawn = ZenmevioModEntities.VFX_MOLTEN_GROUND_AREA.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The yaw is set to world.m_213780_().m_188501_() scaled by 360F. Storing
						// entity.m_20149_() under "PlayerUUID" is the only link this method leaves
						// between the spawned entity and its caster.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				ZenmevioMod.queueServerWork(7, () -> {
					// Nested delays of 7, 14 and 21 ticks put the three lava pops at ticks 7, 21
					// and 42 after the cast, not at 7, 14 and 21.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
									(float) 0.5, (float) 0.7, false);
						}
					}
					ZenmevioMod.queueServerWork(14, () -> {
						// Second pop, at tick 21.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
										(float) 0.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
										SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
							}
						}
						ZenmevioMod.queueServerWork(21, () -> {
							// At tick 42 the last pop plays, and the dismantlecobweb animation is
							// replaced with emptyanimation.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
											(float) 0.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
											SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
								}
							}
							// The local reset is guarded the same way as the start, so a
							// client-side call clears only the local player's layer.
							if (world.m_5776_()) {
								if (entity instanceof AbstractClientPlayer _player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
											.get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null) {
										animation.setAnimation(
												new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
									}
								}
							}
							// The broadcast reset reaches every connection that passes the same
							// two checks as the broadcast start.
							if (!world.m_5776_()) {
								if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										Iterator<Connection> iterator = connections.iterator();
										while (iterator.hasNext()) {
											Connection connection = iterator.next();
											if (!connection.m_129537_() && connection.m_129536_()) {
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"),
														entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					});
				});
			}
		}
		// Ability 77 has a cheaper cost of Output / 2 + 25 and no Chant or Flow precondition. For
		// example, Output 40 costs 45, so at least 46 energy is required.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 77
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 25) >= 1) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Energy 100 with Output 40 leaves 55.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 25);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The branch order is MaximumOutput, then Flow (with Chant checked inside), then Chant
			// alone, then the default. MaximumOutput therefore wins even when Flow or Chant is
			// also set, and in that branch no chant counters change.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// The shake here passes 40, twice the 20 used by the chant branches. The cooldown
				// is 14.
				ScreenShake.triggerShake(1f, 40);
				AbilityCooldownSetProcedure.execute(world, entity, 14);
				// The outer check means both sounds take the m_5594_ path, and they play in the
				// same tick.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 1.3, (float) 1.3);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS,
									(float) 1.3, (float) 1.3, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
									(float) 0.5, (float) 0.7, false);
						}
					}
				}
				// ring of eight pillars around the caster, each facing outward
				if (world instanceof ServerLevel _level) {
					// The first of eight pillars stands at (x + 6, z). It is turned toward (x +
					// 12, y + 2.6, z), which is twice its offset, so the target point lies on the
					// line from the cast point through the pillar.
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 6, y, z + 0), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The random yaw is set first, and m_7618_ is called right after it with
						// the EYES anchor and the target point.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 12), (y + 2.6), z));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The diagonal pillar at (x + 6, z + 6) lies about 8.49 blocks from the
					// center, compared with 6 for the axis pillars. The eight offsets form the
					// outline of a square rather than a circle.
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 6, y, z + 6), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 12), (y + 2.6), (z + 12)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The pillar at (x, z + 6) targets (x, y + 2.6, z + 12).
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 0, y, z + 6), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, (y + 2.6), (z + 12)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// Every pillar is placed at the passed y, with no ground search, so on uneven
					// terrain the pillars may float or be buried.
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + -6, y, z + 6), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + -12), (y + 2.6), (z + 12)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The pillar at (x - 6, z) targets (x - 12, y + 2.6, z).
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + -6, y, z + 0), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + -12), (y + 2.6), z));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The pillar at (x + 6, z - 6) targets (x + 12, y + 2.6, z - 12).
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 6, y, z + -6), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 12), (y + 2.6), (z + -12)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The pillar at (x, z - 6) targets (x, y + 2.6, z - 12).
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 0, y, z + -6), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, (y + 2.6), (z + -12)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The eighth pillar, at (x - 6, z - 6), completes the eight outer cells of a 3
					// by 3 grid spaced 6 apart, with the center left empty.
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + -6, y, z + -6), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + -12), (y + 2.6), (z + -12)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				// With Flow on, Chant chooses between four pillars placed to the caster's sides
				// and four distant pillars aimed inward.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
					// Same chant bookkeeping as ability 75: text first, then the anvil sound, then
					// ChantTickDown 5, ChantNum + 6 and Focus - 1.
					ChantTextProcedure.execute(entity);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS,
									(float) 0.6, (float) 2, false);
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
					ScreenShake.triggerShake(1f, 20);
					// A chanted Flow cast sets cooldown 14, while the unchanted Flow cast sets 10.
					AbilityCooldownSetProcedure.execute(world, entity, 14);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 1.3,
										(float) 1.3);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")),
										SoundSource.PLAYERS, (float) 1.3, (float) 1.3, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
										(float) 0.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
										SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
							}
						}
					}
					// pillars on both sides of the caster, perpendicular to the look direction
					if (world instanceof ServerLevel _level) {
						// The side offset uses the look components f_82479_ and f_82481_. With
						// f_82479_ = 1 and f_82481_ = 0, this pillar lands at (entity x, entity z
						// + 5) and the mirror pillar at (entity x, entity z - 5). If both
						// components are 0, every side pillar collapses onto the caster's column.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_() - entity.m_20154_().f_82481_ * 5, y, entity.m_20189_() + entity.m_20154_().f_82479_ * 5), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// All four side pillars turn toward the same point, 12 blocks along
							// the look components from the caster, so they converge ahead of the
							// caster.
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 12), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 12)));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						// Mirror of the first pillar, 5 blocks to the other side.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82481_ * 5, y, entity.m_20189_() - entity.m_20154_().f_82479_ * 5), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 12), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 12)));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						// A second pillar on the first side, 8 blocks out. With f_82479_ = 1 and
						// f_82481_ = 0 it lands at (entity x, entity z + 8).
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_() - entity.m_20154_().f_82481_ * 8, y, entity.m_20189_() + entity.m_20154_().f_82479_ * 8), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 12), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 12)));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						// Mirror pillar 8 blocks out, giving pairs at 5 and 8 on each side.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82481_ * 8, y, entity.m_20189_() - entity.m_20154_().f_82479_ * 8), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 12), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 12)));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
				} else {
					// An unchanted Flow cast places four pillars and skips the shake and the chant
					// counters.
					AbilityCooldownSetProcedure.execute(world, entity, 10);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 1.3,
										(float) 1.3);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")),
										SoundSource.PLAYERS, (float) 1.3, (float) 1.3, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5,
										(float) 0.7);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")),
										SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
							}
						}
					}
					// four pillars 20 blocks away, all facing the caster
					if (world instanceof ServerLevel _level) {
						// The pillar 20 blocks along +x turns toward (x, y + 2.6, z). All four
						// distant pillars target that same point above the cast origin.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 20, y, z + 0), MobSpawnType.MOB_SUMMONED, false,
								false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, (y + 2.6), z));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The pillar 20 blocks along +z.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 0, y, z + 20), MobSpawnType.MOB_SUMMONED, false,
								false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, (y + 2.6), z));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The pillar 20 blocks along -x.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + -20, y, z + 0), MobSpawnType.MOB_SUMMONED, false,
								false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, (y + 2.6), z));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The pillar 20 blocks along -z. These four fixed-axis offsets ignore the
						// caster's facing, unlike the side pillars.
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + 0, y, z + -20), MobSpawnType.MOB_SUMMONED, false,
								false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, (y + 2.6), z));
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// Chant without Flow or MaximumOutput: the same bookkeeping, then two pillars 5 to
				// each side, aimed at a point only 6 ahead rather than 12.
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS,
								(float) 0.6, (float) 2, false);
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
				ScreenShake.triggerShake(1f, 20);
				// The cooldown is 14, the same as the chanted Flow cast, even though only two
				// pillars are placed.
				AbilityCooldownSetProcedure.execute(world, entity, 14);
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 1.3, (float) 1.3);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS,
									(float) 1.3, (float) 1.3, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
									(float) 0.5, (float) 0.7, false);
						}
					}
				}
				// Left-side pillar. With f_82479_ = 0 and f_82481_ = 1 it lands at (entity x - 5,
				// entity z).
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_() - entity.m_20154_().f_82481_ * 5, y, entity.m_20189_() + entity.m_20154_().f_82479_ * 5), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// Both pillars target the point 6 ahead along the look components at
						// height y + 2.6.
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 6), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 6)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
				// Right-side pillar. With the same look it lands at (entity x + 5, entity z).
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82481_ * 5, y, entity.m_20189_() - entity.m_20154_().f_82479_ * 5), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 6), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 6)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				// The default cast places a single pillar and sets cooldown 10, with no shake and
				// no chant changes.
				AbilityCooldownSetProcedure.execute(world, entity, 10);
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, (float) 1.3, (float) 1.3);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS,
									(float) 1.3, (float) 1.3, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundSource.PLAYERS,
									(float) 0.5, (float) 0.7, false);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The pillar stands 2 ahead along the look components and targets the point 8
					// ahead. With f_82479_ = 0 and f_82481_ = 1 it lands at (entity x, entity z +
					// 2) and targets (entity x, y + 2.6, entity z + 8).
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, y, entity.m_20189_() + entity.m_20154_().f_82481_ * 2), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 8), (y + 2.6), (entity.m_20189_() + entity.m_20154_().f_82481_ * 8)));
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// Ability 80 has a flat cost of 1000, requires MaximumOutput to be off, and awards no XP.
		// Unlike the other gates, 1000 energy is enough, so the balance can drop to exactly 0.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 80
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput && 1000 <= (entity
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
			{
				// The 1000 is deducted before the domain proximity check, so a refused cast still
				// costs it. The refusal path sets no cooldown and no flags.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Any DomainEntityEntity inside the box that AABB.m_165882_ builds around the cast
			// point with 80, 80, 80 blocks the cast. The message is shown only when the entity is
			// a Player and its level's m_5776_ is false.
			if (!world.m_6443_(DomainEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).isEmpty()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Too close to a domain to activate!"), true);
			} else {
				// The command runs from a source at permission level 4, placed at the caster's
				// m_20182_ and m_20155_ with the caster as its entity, so @s in the command
				// selects the caster. It is skipped when m_20194_() is null.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("/photon fx " + "photon:domainexpansionstart" + " entity @s" + " 0" + " 0" + " 0" + " 0" + " 0" + " 0" + " 0" + " true" + " true"));
				// The coffindomainanim animation starts locally here and is broadcast just below.
				// Both are cleared later by emptyanimation: at tick 125 when the domain opens
				// uncontested, at tick 255 after a won clash, or at tick 200 after a lost one.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
								.get(new ResourceLocation("zenmevio", "player_animation"));
						if (animation != null) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "coffindomainanim"))));
						}
					}
				}
				// Uses the same connection filter and message format as the other broadcasts.
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("coffindomainanim"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					// DomainExpansionBool stays true during the 70-tick wait. That is the flag
					// another caster's clash scan reads, and every outcome below clears it.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DomainExpansionBool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The cooldown of 120 is set at once, before the outcome is known, so a lost clash
				// still leaves the full cooldown.
				AbilityCooldownSetProcedure.execute(world, entity, 120);
				{
					// Every living entity in the box inflated by 20 around the cast point is
					// stunned for 130 ticks at amplifier 99. The loop excludes no one, so the
					// caster is hit too when it stands in the box.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 130, 99, false, false));
						}
					}
				}
				// The start sound plays once at the cast point, at tick 0.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainstart")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainstart")),
									SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
				// The key "don'tplaymusic" equals the concatenation "don't" + "play" + "music"
				// used later, so this resets the flag that a previous cast may have left true.
				entity.getPersistentData().m_128379_("don'tplaymusic", false);
				// another domain user nearby starts a domain clash halfway between both casters
				{
					// The scan covers entities in the box inflated by 30, sorted ascending by
					// m_20238_ to the center. The order decides which other domain user is paired
					// with the caster first.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity)) {
							// An entity without the capability reads a default PlayerVariables
							// here, so it counts only if that default has DomainExpansionBool set.
							if ((entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainExpansionBool) {
								// Before each spawn it checks for an existing
								// DomainClashEntityEntity in the 60, 60, 60 box around the cast
								// point, which keeps a clash from being added where one is already
								// running.
								if (world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
									if (world instanceof ServerLevel _level) {
										// The clash entity goes at the midpoint of the two
										// positions. For example, a caster at (0, 64, 0) and
										// another user at (10, 64, 20) give (5, 64, 10).
										Entity entityToSpawn = ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get().m_262451_(_level, null, null,
												BlockPos.m_274561_((entityiterator.m_20185_() + entity.m_20185_()) / 2, (entityiterator.m_20186_() + entity.m_20186_()) / 2, (entityiterator.m_20189_() + entity.m_20189_()) / 2),
												MobSpawnType.MOB_SUMMONED, false, false);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											// It is tagged with this caster's m_20149_, not the
											// other user's.
											entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							}
						}
					}
				}
				// After 70 ticks the outcome is decided by whether a DomainClashEntityEntity
				// exists near the original cast point. It makes no difference whether this caster
				// or the other one spawned it.
				ZenmevioMod.queueServerWork(70, () -> {
					if (world.m_6443_(DomainClashEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
						{
							// With no clash present, the flag is cleared first, so a caster who
							// starts later no longer sees this one as a domain user.
							boolean _setval = false;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainExpansionBool = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof ServerLevel _level) {
							// The domain entity is placed at the original cast point, even if the
							// caster has moved during the wait.
							Entity entityToSpawn = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(entityToSpawn);
							}
						}
						{
							// Every living entity within 20, the caster included, receives
							// MobEffects.f_216964_ for 60 ticks at amplifier 99.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
								}
							}
						}
						{
							// The inner box uses 17.5 rather than 20, so only entities closer to
							// the center take the Flow and m_6144_ effects.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// The caster's Flow is read again for each entity. Each non-caster
								// entity, living or not, gets m_20254_(15).
								if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
									if (!(entityiterator == entity)) {
										entityiterator.m_20254_(15);
									}
								}
								// The extra path runs only if the caster's m_6144_() is true at
								// this tick, 70 ticks after the cast.
								if (entity.m_6144_()) {
									if (!(entityiterator == entity)) {
										// The target must be a ShinjukuShowdownSukunaEntity or
										// have a Technique of exactly "Vessel" or "Shrine". equals
										// is case-sensitive.
										if (entityiterator instanceof ShinjukuShowdownSukunaEntity || (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
												|| (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine")) {
											// Living targets qualify with m_21223_() below 3. A
											// non-living entity maps to -1, which also passes, and
											// for it only the flag, the sound and the delayed
											// m_6074_ take effect.
											if (3 > (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
													// The effects last 312, 311 and 312 ticks, which
													// matches the 312-tick delay before m_6074_.
													_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 312, 99, false, false));
												}
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 311, 5, false, false));
												}
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 312, 5, false, false));
												}
												// Setting this flag makes the tick-80 step skip the
												// jogodomainost sound for this cast.
												entity.getPersistentData().m_128379_("don't" + "play" + "music", true);
												// The jogoat sound plays once for every qualifying
												// target, so two targets play it twice.
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogoat")),
																SoundSource.PLAYERS, (float) 2, (float) 1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogoat")),
																SoundSource.PLAYERS, (float) 2, (float) 1, false);
													}
												}
												// The captured target gets m_6074_ 312 ticks later,
												// which is tick 382 after the cast. Nothing checks
												// whether it is still present or still qualifies at
												// that point.
												ZenmevioMod.queueServerWork(312, () -> {
													((Entity) entityiterator).m_6074_();
												});
											}
										}
									}
								}
							}
						}
						// Both this task and the next are queued from the tick-70 step, so they
						// run at ticks 75 and 80 rather than 75 and 85.
						ZenmevioMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainend")), SoundSource.PLAYERS, (float) 1, (float) 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainend")),
											SoundSource.PLAYERS, (float) 1, (float) 1, false);
								}
							}
						});
						// Runs at tick 80: the coffin procedure, the item cleanup, the music and
						// the VFX, in that order.
						ZenmevioMod.queueServerWork(10, () -> {
							if (entity instanceof Player _player) {
								Level _level = entity.m_9236_();
								// Only a Player caster triggers the coffin procedure. It receives
								// the caster's current level and the position from
								// _player.m_20183_().m_7495_(), not the cast point.
								CoffinOfTheIronMoutainProcedure.execute(_level, _player.m_20183_().m_7495_(), _player);
							}
							{
								// Item entities within 20 of the cast point whose stack item is
								// Items.f_42404_ are removed. The ItemStack.f_41583_ fallback is
								// never reached, because the first test already requires an
								// ItemEntity.
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof ItemEntity
											&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_) {
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								}
							}
							// The domain music plays only if no execution target set the flag at
							// tick 70.
							if (!(entity.getPersistentData().m_128471_("don't" + "play" + "music"))) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainost")), SoundSource.PLAYERS, (float) 3,
												(float) 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainost")),
												SoundSource.PLAYERS, (float) 3, (float) 1, false);
									}
								}
							}
							// The coffin VFX is placed at the original cast point and tagged with
							// the caster.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
										MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
									_level.m_7967_(entityToSpawn);
								}
							}
							// At tick 125 the coffindomainanim animation is replaced with
							// emptyanimation, locally and by broadcast.
							ZenmevioMod.queueServerWork(45, () -> {
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer _player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
								}
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											Iterator<Connection> iterator = connections.iterator();
											while (iterator.hasNext()) {
												Connection connection = iterator.next();
												if (!connection.m_129537_() && connection.m_129536_()) {
													ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
															Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							});
						});
					} else {
						// a clash is running: only the winner opens the domain
						ZenmevioMod.queueServerWork(130, () -> {
							// At tick 200 (70 + 130) the caster opens the domain only if
							// DomainClashWinner exactly matches the string of its m_5446_(). Any
							// mismatch, including an unset winner, counts as a loss.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashWinner
									.equals(entity.m_5446_().getString())) {
								{
									// The win path repeats the uncontested sequence shifted to
									// tick 200: the flag is cleared and the domain is placed at
									// the original cast point.
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainExpansionBool = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										_level.m_7967_(entityToSpawn);
									}
								}
								{
									// f_216964_ for 60 ticks at amplifier 99 on every living
									// entity within 20, the caster included.
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 99, false, false));
										}
									}
								}
								{
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									// Same 17.5 rules as the uncontested path, with Flow and
									// m_6144_ read at tick 200.
									for (Entity entityiterator : _entfound) {
										if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
											if (!(entityiterator == entity)) {
												entityiterator.m_20254_(15);
											}
										}
										if (entity.m_6144_()) {
											if (!(entityiterator == entity)) {
												if (entityiterator instanceof ShinjukuShowdownSukunaEntity
														|| (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
														|| (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine")) {
													// The below-3 test with the -1 fallback, as in the
													// uncontested path.
													if (3 > (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
															_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 312, 99, false, false));
														}
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 311, 5, false, false));
														}
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 312, 5, false, false));
														}
														entity.getPersistentData().m_128379_("don't" + "play" + "music", true);
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogoat")),
																		SoundSource.PLAYERS, (float) 2, (float) 1);
															} else {
																_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogoat")),
																		SoundSource.PLAYERS, (float) 2, (float) 1, false);
															}
														}
														// Here m_6074_ lands at tick 512 (200 + 312).
														ZenmevioMod.queueServerWork(312, () -> {
															((Entity) entityiterator).m_6074_();
														});
													}
												}
											}
										}
									}
								}
								// The end sound plays at tick 205.
								ZenmevioMod.queueServerWork(5, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainend")), SoundSource.PLAYERS, (float) 1,
													(float) 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainend")),
													SoundSource.PLAYERS, (float) 1, (float) 1, false);
										}
									}
								});
								// At tick 210 the VFX is spawned before the item cleanup, the
								// reverse of the uncontested order. Both still run in the same
								// step.
								ZenmevioMod.queueServerWork(10, () -> {
									if (entity instanceof Player _player) {
										Level _level = entity.m_9236_();
										CoffinOfTheIronMoutainProcedure.execute(_level, _player.m_20183_().m_7495_(), _player);
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
												MobSpawnType.MOB_SUMMONED, false, false);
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
											if (entityiterator instanceof ItemEntity
													&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_) {
												if (!entityiterator.m_9236_().m_5776_())
													entityiterator.m_146870_();
											}
										}
									}
									if (!(entity.getPersistentData().m_128471_("don't" + "play" + "music"))) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainost")),
														SoundSource.PLAYERS, (float) 3, (float) 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainost")),
														SoundSource.PLAYERS, (float) 3, (float) 1, false);
											}
										}
									}
									// The animation resets at tick 255.
									ZenmevioMod.queueServerWork(45, () -> {
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer _player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
														.get(new ResourceLocation("zenmevio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(new KeyframeAnimationPlayer(
															PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
												}
											}
										}
										if (!world.m_5776_()) {
											if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													Iterator<Connection> iterator = connections.iterator();
													while (iterator.hasNext()) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_()) {
															ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
																	Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
									});
								});
							} else {
								{
									// A lost clash clears the flag and resets the animation at
									// tick 200. No domain is placed, and neither the 1000 energy
									// nor the 120 cooldown is returned.
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainExpansionBool = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Same local reset guard as elsewhere: only an
								// AbstractClientPlayer whose layer exists is changed.
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer _player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(
													new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
								}
								// The emptyanimation broadcast ends the coffindomainanim on every
								// client that passes the connection checks.
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											Iterator<Connection> iterator = connections.iterator();
											while (iterator.hasNext()) {
												Connection connection = iterator.next();
												if (!connection.m_129537_() && connection.m_129536_()) {
													ZenmevioMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
															NetworkDirection.PLAY_TO_CLIENT);
												}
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
