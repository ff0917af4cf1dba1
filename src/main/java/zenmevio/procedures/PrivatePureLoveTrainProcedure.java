/*
 * Runs one cast of a player ability, chosen by the AbilityToCast value in the caster's
 * player-variables capability, for the values 38, 39, 40, 42 and 43. Each ability first checks
 * CursedEnegry and spends it, then adds InnateMasteryXp and calls AbilityCooldownSetProcedure. It
 * then spawns projectiles or entities, applies effects and deals damage, with the Chant and Flow
 * flags picking stronger or recoloured variants. Capability fields are read through orElse with a
 * fresh PlayerVariables, and written through ifPresent followed by syncPlayerVariables. Delayed
 * work runs as lambdas passed to ZenmevioMod.queueServerWork; each one captures the cast position
 * and the caster and writes DamageValue just before the damage call that reads it.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.MutualLoveKatanaMobEntity;
import zenmevio.entity.PachinkoBallBlueEntity;
import zenmevio.entity.PachinkoBallEntity;
import zenmevio.entity.PachinkoBallRedEntity;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute method and has no fields, so nothing carries over between casts
 * except what is written into capabilities and map variables and the entities that get spawned.
 */
public class PrivatePureLoveTrainProcedure {
	/**
	 * x, y and z are the cast position used for sounds, most spawns and most search centres, and
	 * they may differ from the caster's own position later on. Each ability is tested by its own
	 * if rather than an else-if chain, so AbilityToCast is read again before every block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double loop = 0;
		String oldblock = "";
		// data and localizeddata are declared at method scope and overwritten for each candidate
		// in the targeting tests. Because they are reassigned they are not effectively final, so
		// the queued lambdas use nearbyEntity instead.
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 38 costs Output / 3 + 2 CursedEnegry and needs at least that much stored. For
		// Output 30 the cost is 12, so 12 remaining energy is enough and 11 is not. The same cost
		// formula gates 39, 40 and 42.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 38
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2)) {
			{
				// The mastery gain is the value Mth.m_216271_ returns for bounds 1 and 10, added
				// once per successful cast. A caster without the capability reads a fresh default
				// object, and the ifPresent write is skipped, so it gains nothing.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Energy drops by exactly the amount tested above. The cost is recomputed from
				// Output here instead of being stored, so the charge only matches the check while
				// Output stays the same between the two reads.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only LivingEntity casters get the m_21011_ call with MAIN_HAND; other entity types
			// skip it and still cast.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			// The cooldown argument is 6 here. Ability 39 also uses 6, 40 uses 12, 42 uses 22 and
			// 43 uses 120.
			AbilityCooldownSetProcedure.execute(world, entity, 6);
			// Chant is tested before Flow, so when both flags are set only the Chant variant runs.
			// Each of the three variants fires exactly one projectile and they differ in ball
			// type, in sound pitch and in whether chant bookkeeping happens.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				if (world.m_5776_() && (world instanceof Level _lvl1)) {
					if (!_lvl1.m_5776_()) {
						_lvl1.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
					} else {
						_lvl1.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
								SoundSource.PLAYERS, (float) 0.6, (float) 2,
								false);
					}
				}
				// Chant bookkeeping runs in this order: ChantTextProcedure first, then
				// ChantTickDown is set to the fixed 5, ChantNum grows by 6 and Focus drops by 1.
				// Every chanted ability in this method repeats the same four steps.
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Shake strength 1 and length 20 are the same for every chanted ability in this
				// method.
				ScreenShake.triggerShake((float) 1, 20);
				{
					// The ball is built and added only when the caster's own level fails the
					// m_5776_ test. The anonymous class exists only to create and configure the
					// arrow in a single expression and hand it back as a Projectile.
					Entity shootFrom = entity;
					Level projectileLevel = shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// The registry object's EntityType is cast to the ball's own type
								// for its constructor. Damage and knockback come from the getArrow
								// arguments, both 1 for every variant.
								AbstractArrow entityToSpawn = new PachinkoBallRedEntity((EntityType<? extends PachinkoBallRedEntity>) ZenmevioModEntities.PACHINKO_BALL_RED.get(), level);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						// The spawn point is the caster's x and z with height m_20188_ minus 0.1.
						// The m_20154_ components give the direction, followed by 3 and 0, and
						// these are identical for all three ball variants.
						_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
						_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// The fingersnap pitch tells the variants apart: 0.8 for Chant, 0.9 for Flow and 1
				// for the plain cast, all at volume 1.
				if (!world.m_5776_() && (world instanceof Level _lvl)) {
					if (!_lvl.m_5776_()) {
						_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
					} else {
						_lvl.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
								SoundSource.PLAYERS, (float) 1, (float) 0.8,
								false);
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				{
					// The Flow variant uses the same projectile setup with the blue ball, but
					// skips the chant bookkeeping, the screen shake and the anvil sound.
					Entity shootFrom = entity;
					Level projectileLevel = shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new PachinkoBallBlueEntity((EntityType<? extends PachinkoBallBlueEntity>) ZenmevioModEntities.PACHINKO_BALL_BLUE.get(), level);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
						_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				if (!world.m_5776_() && (world instanceof Level _lvl)) {
					if (!_lvl.m_5776_()) {
						_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 0.9);
					} else {
						_lvl.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
								SoundSource.PLAYERS, (float) 1, (float) 0.9,
								false);
					}
				}
			} else {
				{
					// Neither Chant nor Flow is set, so the default ball fires with the same speed
					// arguments as the coloured variants.
					Entity shootFrom = entity;
					Level projectileLevel = shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new PachinkoBallEntity((EntityType<? extends PachinkoBallEntity>) ZenmevioModEntities.PACHINKO_BALL.get(), level);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
						_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				if (!world.m_5776_() && (world instanceof Level _lvl)) {
					if (!_lvl.m_5776_()) {
						_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_lvl.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")),
								SoundSource.PLAYERS, (float) 1, (float) 1,
								false);
					}
				}
			}
		}
		// Ability 39 catches targets. It considers every entity within radius 17.5 of the cast
		// position except the caster, items and MutualLoveKatanaMobEntity. Each one that passes
		// the 0.9 test is stunned, gets a shutter door entity and is hit after a delay.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 39
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2)) {
			{
				// Mastery gain and energy cost work exactly as in ability 38: a value from bounds
				// 1 to 10, and Output / 3 + 2.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// As in ability 38, the hand call happens for LivingEntity casters before the cooldown
			// is set.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			AbilityCooldownSetProcedure.execute(world, entity, 6);
			// Variant stats: Chant stuns for 35 and hits for (InnateDamageBoost + 9) / 1.3, Flow
			// stuns for 55 and hits for (InnateDamageBoost + 4) / 1.3, and the plain cast stuns
			// for 35 with the + 4 hit. Each variant uses its own door colour.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				if (world.m_5776_() && (world instanceof Level _lvl10)) {
					if (!_lvl10.m_5776_()) {
						_lvl10.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
					} else {
						_lvl10.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
								SoundSource.PLAYERS, (float) 0.6, (float) 2,
								false);
					}
				}
				// The chant bookkeeping here is the same as for ability 38 and happens before any
				// target is searched.
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ScreenShake.triggerShake((float) 1, 20);
				// The candidates are sorted ascending by m_20238_ toward center before the loop.
				// The order only affects the sequence in which doors are spawned and delayed hits
				// are queued.
				double radius = 17.5;
				Vec3 center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList();
				for (Entity nearbyEntity : _entfound) {
					if (!(entity == nearbyEntity) && !(nearbyEntity instanceof ItemEntity) && !(nearbyEntity instanceof MutualLoveKatanaMobEntity)) {
						// data is the offset from the caster's m_146892_ point to the target's
						// m_20182_ position, and localizeddata is that offset after m_82541_. The
						// comparison with 0.9 is strictly greater than, so a value of exactly 0.9
						// is left out.
						data = nearbyEntity.m_20182_().m_82546_(entity.m_146892_());
						localizeddata = data.m_82541_();
						// only targets inside the caster's view cone are caught
						if (entity.m_20154_().m_82526_(localizeddata) > 0.9) {
							// The effect is added only to LivingEntity targets whose level fails
							// the m_5776_ test. MobEffectInstance gets duration 35 and amplifier
							// 1, with both trailing flags false.
							if ((nearbyEntity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 35, 1, false, false));
							// Doors spawn at the cast position, not at the target. m_20329_ is
							// called with the target before m_7967_ adds the door. If m_262451_
							// returns null the door is skipped, but the stun and the delayed hit
							// still happen.
							if (world instanceof ServerLevel _level) {
								Entity entityinstance = ZenmevioModEntities.SHUTTER_DOORS_RED.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityinstance.m_20329_(nearbyEntity);
									_level.m_7967_(entityinstance);
								}
							}
							// The task is queued with delay 9 and captures nearbyEntity and
							// entity, so the door sound plays at the target's position when the
							// task runs, not where the target was caught.
							ZenmevioMod.queueServerWork(9, () -> {
								if (world instanceof Level _lvl) {
									if (!_lvl.m_5776_()) {
										_lvl.m_5594_(null, BlockPos.m_274561_(nearbyEntity.m_20185_(), nearbyEntity.m_20186_(), nearbyEntity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS,
												(float) 1, (float) 0.65);
									} else {
										_lvl.m_7785_(nearbyEntity.m_20185_(), nearbyEntity.m_20186_(), nearbyEntity.m_20189_(), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS, (float) 1, (float) 0.65, false);
									}
								}
								{
									// DamageValue is a scratch field on the caster: it is written
									// here and read by the damage call right after it in the same
									// task, so the order of these two steps must stay. For
									// InnateDamageBoost 4, DamageValue becomes 13 and the hit is
									// 13 / 1.3 = 10.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 9;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DamageValue = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The damage source looks up the zenmevio:innate damage type in
								// the registry and names the caster as the attacker.
								nearbyEntity
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
												new ResourceLocation("zenmevio:innate"))), entity),
												(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue) / 1.3));
							});
						}
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				// In the Flow catch the stun lasts 55 instead of 35 and blue doors spawn. The
				// search radius, exclusions and 0.9 threshold match the Chant branch.
				double radius = 17.5;
				Vec3 center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList();
				for (Entity nearbyEntity : _entfound) {
					if (!(entity == nearbyEntity) && !(nearbyEntity instanceof ItemEntity) && !(nearbyEntity instanceof MutualLoveKatanaMobEntity)) {
						data = nearbyEntity.m_20182_().m_82546_(entity.m_146892_());
						localizeddata = data.m_82541_();
						if (entity.m_20154_().m_82526_(localizeddata) > 0.9) {
							if ((nearbyEntity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 55, 1, false, false));
							if (world instanceof ServerLevel _level) {
								// The blue door is placed and attached the same way as the red
								// one; only the registry object differs.
								Entity entityinstance = ZenmevioModEntities.SHUTTER_DOORS_BLUE.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityinstance.m_20329_(nearbyEntity);
									_level.m_7967_(entityinstance);
								}
							}
							ZenmevioMod.queueServerWork(9, () -> {
								if (world instanceof Level _lvl) {
									if (!_lvl.m_5776_()) {
										_lvl.m_5594_(null, BlockPos.m_274561_(nearbyEntity.m_20185_(), nearbyEntity.m_20186_(), nearbyEntity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS,
												(float) 1, (float) 0.65);
									} else {
										_lvl.m_7785_(nearbyEntity.m_20185_(), nearbyEntity.m_20186_(), nearbyEntity.m_20189_(), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS, (float) 1, (float) 0.65, false);
									}
								}
								{
									// Flow adds 4 instead of 9, so InnateDamageBoost 4 gives
									// DamageValue 8 and a hit of 8 / 1.3, about 6.15.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 4;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DamageValue = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								nearbyEntity
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
												new ResourceLocation("zenmevio:innate"))), entity),
												(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue) / 1.3));
							});
						}
					}
				}
			} else {
				// The plain catch uses the default doors and the 35 stun, and shares the search
				// and exclusion rules of the other two variants.
				double radius = 17.5;
				Vec3 center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList();
				for (Entity nearbyEntity : _entfound) {
					if (!(entity == nearbyEntity) && !(nearbyEntity instanceof ItemEntity) && !(nearbyEntity instanceof MutualLoveKatanaMobEntity)) {
						data = nearbyEntity.m_20182_().m_82546_(entity.m_146892_());
						localizeddata = data.m_82541_();
						if (entity.m_20154_().m_82526_(localizeddata) > 0.9) {
							if ((nearbyEntity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 35, 1, false, false));
							if (world instanceof ServerLevel _level) {
								Entity entityinstance = ZenmevioModEntities.SHUTTER_DOORS.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityinstance.m_20329_(nearbyEntity);
									_level.m_7967_(entityinstance);
								}
							}
							ZenmevioMod.queueServerWork(9, () -> {
								if (world instanceof Level _lvl) {
									if (!_lvl.m_5776_()) {
										_lvl.m_5594_(null, BlockPos.m_274561_(nearbyEntity.m_20185_(), nearbyEntity.m_20186_(), nearbyEntity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS,
												(float) 1, (float) 0.65);
									} else {
										_lvl.m_7785_(nearbyEntity.m_20185_(), nearbyEntity.m_20186_(), nearbyEntity.m_20189_(), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS, (float) 1, (float) 0.65, false);
									}
								}
								{
									// The plain cast uses the same + 4 as Flow; with
									// InnateDamageBoost 0 the hit is 4 / 1.3, about 3.08.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 4;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DamageValue = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								nearbyEntity
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
												new ResourceLocation("zenmevio:innate"))), entity),
												(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue) / 1.3));
							});
						}
					}
				}
			}
		}
		// Ability 40 also requires that the block at the end of a ray of length 32, from m_20299_
		// along m_20252_, be neither Blocks.f_50627_ nor Blocks.f_50016_. The ray is cast again
		// for each coordinate, six times in this condition, always with the same inputs, so within
		// one call every cast reports the same hit.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 40
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2)
				&& (world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f)
						.m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(), entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()))).m_60734_() != Blocks.f_50627_
				&& (world
						.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(), entity
										.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())))
						.m_60734_() != Blocks.f_50016_) {
			{
				// The gain and cost match the other abilities and are applied only once the block
				// test above has passed.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			// Ability 40 gets cooldown argument 12, twice that of abilities 38 and 39.
			AbilityCooldownSetProcedure.execute(world, entity, 12);
			// Chant variant: explosion strength 5, damage radius 4, and DamageValue set to
			// InnateDamageBoost + 8 before the explosion. Plain variant: strength 4, radius 3.5,
			// and DamageValue set to + 4 after the explosion but before the area damage.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				if (world.m_5776_() && (world instanceof Level _lvl3)) {
					if (!_lvl3.m_5776_()) {
						_lvl3.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 2);
					} else {
						_lvl3.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
								SoundSource.PLAYERS, (float) 0.6, (float) 2,
								false);
					}
				}
				// The chant bookkeeping and screen shake happen immediately, before the container
				// spawns and before its delayed blast.
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ScreenShake.triggerShake((float) 1, 20);
				// GREEN_CONTAINER is placed at the block hit by the same 32-long ray used in the
				// condition. Spawning happens only on a ServerLevel, so a call that has no
				// ServerLevel still spends energy and chant state but places nothing.
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = ZenmevioModEntities.GREEN_CONTAINER.get().m_262451_(_level, null, null, new BlockPos(
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					// If m_262451_ returns null, nothing is queued, so no explosion or area damage
					// follows the cast.
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The task is queued with delay 27 before m_7967_ adds the container. It
						// reads the container's position when it runs, and that position is the
						// centre of both the explosion and the area damage.
						ZenmevioMod.queueServerWork(27, () -> {
							{
								// DamageValue is written before the explosion in this variant; the
								// explosion call does not read it, and only the area damage below
								// does.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 8;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DamageValue = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// WorldDestruction in the map variables only switches the
							// ExplosionInteraction, to MOB when set and NONE otherwise. Strength 5
							// and the damage source are the same in both cases.
							if ((ZenmevioModVariables.MapVariables.get(world)).WorldDestruction) {
								if (world instanceof Level _lvl && !_lvl.m_5776_())
									_lvl.m_254877_(entityinstance,
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
													new ResourceLocation("zenmevio:innate"))), entity), null, entityinstance.m_20185_(),
											entityinstance.m_20186_(), entityinstance.m_20189_(), (float) 5, false, Level.ExplosionInteraction.MOB);
							} else {
								if (world instanceof Level _lvl && !_lvl.m_5776_())
									_lvl.m_254877_(entityinstance,
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
													new ResourceLocation("zenmevio:innate"))), entity), null, entityinstance.m_20185_(),
											entityinstance.m_20186_(), entityinstance.m_20189_(), (float) 5, false, Level.ExplosionInteraction.NONE);
							}
							{
								// The area damage after the blast skips only the container and the
								// caster, so items, orbs and every other entity in range are hit.
								// With InnateDamageBoost 2, DamageValue is 10 and each target
								// takes 10 / 2 = 5.
								double radius = 4;
								Vec3 center = new Vec3(entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
								for (Entity nearbyEntity : _entfound) {
									if (!(nearbyEntity == entityinstance) && !(nearbyEntity == entity)) {
										nearbyEntity
												.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
														new ResourceLocation("zenmevio:innate"))), entity),
														(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue) / 2));
									}
								}
							}
						});
						// The container is added after its task is queued; the task only uses it
						// once it runs, 27 later.
						_level.m_7967_(entityinstance);
					}
				}
			} else {
				// The non-chant container uses the same ray-hit placement and random rotation,
				// with no chant bookkeeping or shake.
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = ZenmevioModEntities.GREEN_CONTAINER.get().m_262451_(_level, null, null, new BlockPos(
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						ZenmevioMod.queueServerWork(27, () -> {
							// The WorldDestruction switch works as in the chant variant, but with
							// strength 4.
							if ((ZenmevioModVariables.MapVariables.get(world)).WorldDestruction) {
								if (world instanceof Level _lvl && !_lvl.m_5776_())
									_lvl.m_254877_(entityinstance,
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
													new ResourceLocation("zenmevio:innate"))), entity), null, entityinstance.m_20185_(),
											entityinstance.m_20186_(), entityinstance.m_20189_(), (float) 4, false, Level.ExplosionInteraction.MOB);
							} else {
								if (world instanceof Level _lvl && !_lvl.m_5776_())
									_lvl.m_254877_(entityinstance,
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
													new ResourceLocation("zenmevio:innate"))), entity), null, entityinstance.m_20185_(),
											entityinstance.m_20186_(), entityinstance.m_20189_(), (float) 4, false, Level.ExplosionInteraction.NONE);
							}
							{
								// Here DamageValue is written after the explosion. With
								// InnateDamageBoost 6 it becomes 10, which is halved to 5 per
								// target.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 4;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DamageValue = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The radius of 3.5 is half a block smaller than the chant
								// variant's 4, and the exclusions are the same.
								double radius = 3.5;
								Vec3 center = new Vec3(entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
								for (Entity nearbyEntity : _entfound) {
									if (!(nearbyEntity == entityinstance) && !(nearbyEntity == entity)) {
										nearbyEntity
												.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
														new ResourceLocation("zenmevio:innate"))), entity),
														(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue) / 2));
									}
								}
							}
						});
						_level.m_7967_(entityinstance);
					}
				}
			}
		}
		// Ability 42 is a two-stage strike: an immediate dash that also drags nearby entities,
		// then a second hit 15 later that lifts and damages targets ahead of and above the caster.
		// It uses the shared energy cost, gets cooldown 22 and has no chant or flow variant.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 42
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2)) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 3 + 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cooldown 22 is set before the dash itself, right after the energy is spent.
			AbilityCooldownSetProcedure.execute(world, entity, 22);
			if (!world.m_5776_() && (world instanceof Level _lvl)) {
				if (!_lvl.m_5776_()) {
					_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_lvl.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 1, (float) 1,
							false);
				}
			}
			// The vector passed to m_5997_ is the caster's position plus three times the m_20154_
			// x and z components, minus the cast position, with a fixed 1.2 in the middle. When x
			// and z are the caster's own coordinates this is just three times the look components:
			// a component of 0.6 gives 1.8.
			entity.m_5997_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 3 - x, 1.2, entity.m_20189_() + (entity.m_20154_().f_82481_) * 3 - z);
			double radius = 3;
			// The drag area sits 2.5 ahead of the caster at the cast height y and has radius 3.
			// Unlike the later hit, it does not skip items or experience orbs.
			Vec3 center = new Vec3(entity.m_20185_() + (entity.m_20154_().f_82479_) * 2.5, y, entity.m_20189_() + (entity.m_20154_().f_82481_) * 2.5);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
					.toList();
			for (Entity nearbyEntity : _entfound) {
				if (!(nearbyEntity == entity) && !world.m_5776_()) {
					// Caught entities get the same vector with 3.1 in place of 3, so a component
					// of 0.6 gives them 1.86, slightly more than the caster's 1.8. f_19864_ is
					// then set to true on each of them.
					nearbyEntity.m_5997_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 3.1 - x, 1.2, entity.m_20189_() + (entity.m_20154_().f_82481_) * 3.1 - z);
					nearbyEntity.f_19864_ = true;
				}
			}
			// The second stage runs 15 later and reads the caster's position and m_20154_ at that
			// moment, so its hit area follows wherever the dash ended.
			ZenmevioMod.queueServerWork(15, () -> {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				}
				{
					// The second stage adds 15 and then divides by 1.3: InnateDamageBoost 11 gives
					// DamageValue 26 and a hit of 20.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 15;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DamageValue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both sounds play at the original cast position, not where the caster has moved
				// to.
				if (!world.m_5776_()) {
					if (world instanceof Level _lvl) {
						if (!_lvl.m_5776_()) {
							_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhitreverse")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_lvl.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhitreverse")), SoundSource.PLAYERS, (float) 1, (float) 1,
									false);
						}
					}
					if (world instanceof Level _lvl) {
						if (!_lvl.m_5776_()) {
							_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
						} else {
							_lvl.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) 0.7,
									false);
						}
					}
				}
				double radius2 = 2.5;
				// The hit centre is 2.5 ahead horizontally, and 3.75 plus the vertical m_20154_
				// component above the caster's current height; the radius is 2.5.
				Vec3 center2 = new Vec3(entity.m_20185_() + (entity.m_20154_().f_82479_) * 2.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 3.75, entity.m_20189_() + (entity.m_20154_().f_82481_) * 2.5);
				List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(center2, center2).m_82400_(radius2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center2)))
						.toList();
				for (Entity nearbyEntity : _entfound2) {
					// The caster, experience orbs and item entities are skipped. Everything else
					// in range, including non-living entities, is moved and damaged.
					if (!(nearbyEntity == entity) && !(nearbyEntity instanceof ExperienceOrb) && !(nearbyEntity instanceof ItemEntity)) {
						if (!world.m_5776_()) {
							// These two calls run in this order: m_20256_ with (0, 2.1, 0) first,
							// then m_5997_ with -2 in the middle. Its horizontal parts are the
							// target minus the caster plus 2.5 times the m_20154_ components.
							nearbyEntity.m_20256_(new Vec3(0, 2.1, 0));
							nearbyEntity.m_5997_(nearbyEntity.m_20185_() - entity.m_20185_() + (entity.m_20154_().f_82479_) * 2.5, -2,
									nearbyEntity.m_20189_() - entity.m_20189_() + (entity.m_20154_().f_82481_) * 2.5);
						}
						// WAVE_EFFECT_ON_IMPACT lasts 25 with amplifier 1, and only living targets
						// outside the m_5776_ side receive it.
						if ((nearbyEntity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.WAVE_EFFECT_ON_IMPACT.get(), 25, 1));
						{
							Entity _ent = nearbyEntity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// The particle effect starts by running a command as the target at
								// permission level 4 through the server's command dispatcher. It
								// is skipped when m_20194_ returns null.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/photon fx photon:energypunchhit entity @s 0 1 0 0 0 0 0 true true");
							}
						}
						// This hit uses the zenmevio:normal_damage type rather than
						// zenmevio:innate, which every other damage call in this method uses.
						nearbyEntity
								.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("zenmevio:normal_damage"))), entity),
										(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue) / 1.3));
						// f_19789_ is set to 0 on each target right after its hit.
						nearbyEntity.f_19789_ = 0;
					}
				}
				// The caster's f_19789_ is cleared three times: in this task, in a task queued
				// with delay 5, and in another queued with 5 from inside that one. Those are 0, 5
				// and 10 after the second stage.
				entity.f_19789_ = 0;
				ZenmevioMod.queueServerWork(5, () -> {
					entity.f_19789_ = 0;
					ZenmevioMod.queueServerWork(5, () -> {
						entity.f_19789_ = 0;
					});
				});
			});
		}
		// Ability 43 costs a flat 1000 CursedEnegry instead of the Output formula. A caster with
		// exactly 1000 can cast and is left with 0.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 43
				&& 1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
			{
				// The 1000 is taken before the domain proximity check, so a refused cast still
				// costs the full amount. The cooldown is only set when the cast goes ahead.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1000;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// a domain cannot be opened next to an existing one
			if (!world.m_6443_(DomainEntityEntity.class,
					AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).isEmpty()) {
				// Only a Player whose level fails the m_5776_ test gets the refusal text, and
				// nothing else happens on that path.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Too close to a domain to activate!"), true);
			} else {
				{
					// The start particles run as a command from the caster at permission level 4,
					// and they are skipped when m_20194_ returns null.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/photon fx photon:domainexpansionstart entity @s 0 0 0 0 0 0 0 true true");
					}
				}
				// Cooldown 120 is the longest in this method and is set only after the proximity
				// check passes.
				AbilityCooldownSetProcedure.execute(world, entity, 120);
				// The pose is applied two ways: directly on the client through the player's
				// ModifierLayer when that layer exists, and from the server by sending a message
				// to each connection.
				if (world.m_5776_() && (entity instanceof AbstractClientPlayer player)) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "idledeathgamblep"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _server)) {
					List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
					// The connection list is iterated inside a block synchronized on the list
					// itself. Connections where m_129537_ is true or m_129536_ is false are
					// skipped.
					synchronized (connections) {
						for (Connection connection : connections) {
							if (connection.m_129537_() || !connection.m_129536_()) {
								continue;
							}
							// The message carries the animation name and the caster's m_19879_ id,
							// so clients apply it to the caster and not to themselves.
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("idledeathgamblep"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Every living entity within radius 20 gets MOVEMENT_STUN for 130 with amplifier
				// 99. That includes the caster, since this loop does not skip it.
				double radius = 20;
				Vec3 center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
						.toList();
				for (Entity nearbyEntity : _entfound) {
					if (nearbyEntity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 130, 99, false, false));
					}
				}
				if (!world.m_5776_() && (world instanceof Level _lvl)) {
					if (!_lvl.m_5776_()) {
						_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblestart")), SoundSource.PLAYERS, (float) 2, (float) 1);
					} else {
						_lvl.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblestart")),
								SoundSource.PLAYERS, (float) 2, (float) 1,
								false);
					}
				}
				{
					// DomainExpansionBool is set before the clash scan and stays true until a
					// later task clears it. The scan reads this same flag on other entities, so
					// two casters whose flags overlap in time can start a clash.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DomainExpansionBool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The clash scan covers radius 30, wider than the 20 used for stuns and item
				// clearing. A clash entity spawns only while no DomainClashEntityEntity is found
				// in the box of 60 around the cast position.
				double radius1 = 30;
				Vec3 center1 = new Vec3(x, y, z);
				List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(center1, center1).m_82400_(radius1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center1)))
						.toList();
				for (Entity nearbyEntity : _entfound1) {
					// another domain user nearby starts a clash instead
					if (!(nearbyEntity == entity) && (nearbyEntity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).DomainExpansionBool
							&& world.m_6443_(DomainClashEntityEntity.class,
									AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
						if (world instanceof ServerLevel _level) {
							// The clash entity spawns halfway between the two users, so casters at
							// x 0 and x 10 give x 5. It records only this caster's UUID.
							Entity entityinstance = ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get().m_262451_(_level, null, null,
									BlockPos.m_274561_((nearbyEntity.m_20185_() + entity.m_20185_()) / 2, (nearbyEntity.m_20186_() + entity.m_20186_()) / 2, (nearbyEntity.m_20189_() + entity.m_20189_()) / 2),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								// PlayerUUID stores the caster's m_20149_ string, the same key
								// used later on the domain and gamble entities.
								entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(entityinstance);
							}
						}
					}
				}
				// After 70, the outcome depends on whether any DomainClashEntityEntity is near the
				// cast position. If none is found the domain opens now; otherwise the caster waits
				// another 130 and checks DomainClashWinner. The lambdas keep the original x, y and
				// z, so the domain opens where it was cast even if the caster has moved.
				ZenmevioMod.queueServerWork(70, () -> {
					if (world.m_6443_(DomainClashEntityEntity.class,
							AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
						{
							// Clearing the flag here means later scans by other casters no longer
							// treat this one as a domain user.
							boolean _setval = false;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainExpansionBool = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						double radius2 = 20;
						Vec3 center2 = new Vec3(x, y, z);
						List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(center2, center2).m_82400_(radius2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center2))).toList();
						for (Entity nearbyEntity2 : _entfound2) {
							if (nearbyEntity2 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
								// MobEffects.f_216964_ is applied for 85 with amplifier 99 to all
								// living entities within radius 20, the caster included.
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 85, 99, false, false));
							}
						}
						if (world instanceof ServerLevel _level) {
							// DOMAIN_ENTITY is placed at the cast position with a random rotation
							// and tagged with the caster's UUID.
							Entity entityinstance = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
								_level.m_7967_(entityinstance);
							}
						}
						// The tasks with delays 8 and 10 are both queued from here, so they count
						// from the same moment instead of being chained. When no clash occurs they
						// run 78 and 80 after the cast.
						ZenmevioMod.queueServerWork(8, () -> {
							if (world instanceof Level _lvl) {
								if (!_lvl.m_5776_()) {
									_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblemid")), SoundSource.PLAYERS, (float) 2, (float) 1);
								} else {
									_lvl.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblemid")), SoundSource.PLAYERS, (float) 2, (float) 1,
											false);
								}
							}
						});
						ZenmevioMod.queueServerWork(10, () -> {
							if (entity instanceof Player _plr9) {
								Level _level = entity.m_9236_();
								// The activation script gets the block below the caster's current
								// position, unlike the sounds and spawns, which use the cast
								// position.
								IdleDeathGambleActivationScriptProcedure.execute(_level, _plr9.m_20183_().m_7495_(), _plr9);
							}
							double radius3 = 20;
							Vec3 center3 = new Vec3(x, y, z);
							List<Entity> _entfound3 = world.m_6443_(Entity.class, new AABB(center3, center3).m_82400_(radius3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center3))).toList();
							for (Entity nearbyEntity3 : _entfound3) {
								// Only ItemEntity instances whose stack item is Items.f_42404_ are
								// discarded, on the non-m_5776_ side. Other dropped items within
								// radius 20 stay.
								if (nearbyEntity3 instanceof ItemEntity
										&& ((nearbyEntity3 instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_)
										&& !nearbyEntity3.m_9236_().m_5776_()) {
									nearbyEntity3.m_146870_();
								}
							}
							// IDLE_DEATH_GAMBLE lasts 500 on the caster with amplifier 1, and its
							// two trailing flags are false.
							if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get(), 500, 1, false, false));
							if (world instanceof ServerLevel _level) {
								Entity entityinstance = ZenmevioModEntities.IDLE_DEATH_GAMBLE_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
									_level.m_7967_(entityinstance);
								}
							}
							// 45 after activation the animation resets to emptyanimation on both
							// the client and the server path. The nested delays add to 70 + 10 +
							// 45 = 125 after the cast.
							ZenmevioMod.queueServerWork(45, () -> {
								if (world.m_5776_() && (entity instanceof AbstractClientPlayer player)) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
									}
								}
								if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _server)) {
									List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection connection : connections) {
											if (connection.m_129537_() || !connection.m_129536_()) {
												continue;
											}
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							});
						});
					} else {
						// Clash path: the further 130 comes after the 70 check, so the result is
						// read 200 after the cast. The caster wins when DomainClashWinner equals
						// the string of its m_5446_ name.
						ZenmevioMod.queueServerWork(130, () -> {
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashWinner
											.equals(entity.m_5446_().getString())) {
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainExpansionBool = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// A win repeats the uncontested opening with the same radii,
								// effects and spawns, all still centred on the cast position.
								double radius3 = 20;
								Vec3 center3 = new Vec3(x, y, z);
								List<Entity> _entfound3 = world.m_6443_(Entity.class, new AABB(center3, center3).m_82400_(radius3), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center3))).toList();
								for (Entity nearbyEntity3 : _entfound3) {
									if (nearbyEntity3 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 85, 99, false, false));
									}
								}
								if (world instanceof ServerLevel _level) {
									Entity entityinstance = ZenmevioModEntities.DOMAIN_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
										entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										_level.m_7967_(entityinstance);
									}
								}
								// On a win, the delays of 8, 10 and 45 put the mid sound at 208,
								// activation at 210 and the animation reset at 255 after the cast.
								ZenmevioMod.queueServerWork(8, () -> {
									if (world instanceof Level _lvl) {
										if (!_lvl.m_5776_()) {
											_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblemid")), SoundSource.PLAYERS, (float) 2, (float) 1);
										} else {
											_lvl.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblemid")), SoundSource.PLAYERS, (float) 2, (float) 1,
													false);
										}
									}
								});
								ZenmevioMod.queueServerWork(10, () -> {
									if (entity instanceof Player _plr9) {
										Level _level = entity.m_9236_();
										// As in the uncontested path, the script receives the
										// block under the caster's position at this later moment.
										IdleDeathGambleActivationScriptProcedure.execute(_level, _plr9.m_20183_().m_7495_(), _plr9);
									}
									double radius4 = 20;
									Vec3 center4 = new Vec3(x, y, z);
									List<Entity> _entfound4 = world.m_6443_(Entity.class, new AABB(center4, center4).m_82400_(radius4), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center4))).toList();
									for (Entity nearbyEntity4 : _entfound4) {
										if (nearbyEntity4 instanceof ItemEntity
												&& ((nearbyEntity4 instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_)
												&& !nearbyEntity4.m_9236_().m_5776_()) {
											nearbyEntity4.m_146870_();
										}
									}
									if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get(), 500, 1, false, false));
									if (world instanceof ServerLevel _level) {
										Entity entityinstance = ZenmevioModEntities.IDLE_DEATH_GAMBLE_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
										if (entityinstance != null) {
											entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											_level.m_7967_(entityinstance);
										}
									}
									// The reset to emptyanimation mirrors the uncontested path and
									// sends the same message to every connection that passes the
									// check.
									ZenmevioMod.queueServerWork(45, () -> {
										if (world.m_5776_() && (entity instanceof AbstractClientPlayer player)) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null) {
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
											}
										}
										if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _server)) {
											List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
											synchronized (connections) {
												for (Connection connection : connections) {
													if (connection.m_129537_() || !connection.m_129536_()) {
														continue;
													}
													ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
															connection, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									});
								});
							} else {
								{
									// A loss clears the flag and resets the animation at once. No
									// domain, effect or entity is created, and the 1000 energy and
									// the cooldown stay spent.
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainExpansionBool = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world.m_5776_() && (entity instanceof AbstractClientPlayer player)) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
									}
								}
								// Even on a loss, other clients receive the reset message, so the
								// pose ends for everyone who saw it start.
								if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _server)) {
									List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection connection : connections) {
											if (connection.m_129537_() || !connection.m_129536_()) {
												continue;
											}
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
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
