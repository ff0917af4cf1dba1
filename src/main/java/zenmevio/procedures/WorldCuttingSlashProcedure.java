/*
 * Fires a cutting attack along the caster's look line. It gives the caster a 40-tick effect on the
 * server, swings the main hand, shakes the screen and launches a silent projectile on the server.
 * It then stores InnateDamageBoost * 3 + 30 as DamageValue, hits each living entity near the look
 * line within 40 blocks once for that amount, and plays a low-pitched sweep sound.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;
import zenmevio.entity.WorldCuttingSlashProjectileEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The World Cutting Slash, fired by the second chanted Dismantle in a row (WorldSlashNum 2): a
 * slash that cuts along the look line up to 40 blocks, and its projectile.
 */
public class WorldCuttingSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// OnEntityDeath plays the "worldcuttingslashkill" animation for players killed by someone
		// holding this effect, so the caster carries it while the slash travels.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.WORLD_CUTTING_SLASH_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		ScreenShake.triggerShake(2, 30);
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// Only the server creates the projectile; on a client this block is skipped and the
			// rest still runs.
			if (!projectileLevel.m_5776_()) {
				// The base damage uses the same formula that is later stored as DamageValue.
				// Example: an InnateDamageBoost of 5 gives 45, with knockback 1.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new WorldCuttingSlashProjectileEntity(ZenmevioModEntities.WORLD_CUTTING_SLASH_PROJECTILE.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost * 3 + 30), 1);
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// The projectile is shot along the full look vector at speed 4 with zero
				// inaccuracy, starting 0.1 below eye height.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 4, (float) 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		{
			// Stored before the loop because each hit reads DamageValue back through the
			// capability.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost * 3 + 30;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DamageValue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The cut itself: every living thing within 2 blocks of the look line, 2 to 40 blocks out,
		// is hit once.
		final Vec3 _eye = entity.m_146892_();
		final Vec3 _look = entity.m_20154_();
		// The box from the eye to 40 blocks along the look, grown by 2, only gathers candidates;
		// the exact test is made in the loop.
		List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, new AABB(_eye, _eye.m_82549_(_look.m_82490_(40))).m_82400_(2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_eye))).toList();
		for (LivingEntity entityiterator : _entfound) {
			// _to runs from the eye to the target's position at its feet, so a difference in
			// height counts toward the distance.
			Vec3 _to = entityiterator.m_20182_().m_82546_(_eye);
			// The look vector has length 1, so the dot product is the distance along the line.
			// Example: a target 10 blocks ahead and 1 block to the side gives 10.
			double _along = _to.m_82526_(_look);
			// A hit needs 0 to 40 blocks along the line and at most 2.5 blocks from it, so the
			// example target, 1 block away, is hit.
			if (entityiterator != entity && _along >= 0 && _along <= 40 && _to.m_82554_(_look.m_82490_(_along)) <= 2.5) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
						(float) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue);
			}
		}
		// The server broadcasts the sound with no excluded player, while a client only plays it
		// locally, at volume 2 and pitch 0.5.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 2, (float) 0.5);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 2, (float) 0.5, false);
			}
		}
	}
}
