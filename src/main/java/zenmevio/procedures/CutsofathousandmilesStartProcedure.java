/*
 * Drives one call of a held slash ability. The first call after the flag is clear starts a counter
 * at zero, and every call raises it by one. On matching counts the caster swings, DamageValue
 * becomes InnateDamageBoost + 5, ten points along the look direction are probed for living
 * targets, each target is hurt once, and a metalsweep sound plays. Every call, slash or not, ends
 * by quartering horizontal motion.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Cuts of a Thousand Miles: while held, every tenth tick a slash reaches 20 blocks along the look
 * direction and hits each living entity within 1.5 blocks of that line once. The reach, the rhythm and
 * the damage (InnateDamageBoost + 5, as CleaveRush's DamageValue) are inferred from the name and the
 * 100-tick cap in AbilityTicks4; its stop (CutsofathousandmilesStop) resets the animation and sets 25.
 */
public class CutsofathousandmilesStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getPersistentData().m_128471_("cutsofathousandmilesBool"))) {
			entity.getPersistentData().m_128379_("cutsofathousandmilesBool", true);
			entity.getPersistentData().m_128347_("cutsofathousandmilesNum", 0);
		}
		entity.getPersistentData().m_128347_("cutsofathousandmilesNum", entity.getPersistentData().m_128459_("cutsofathousandmilesNum") + 1);
		// The counter starts at 1, so this matches on the first call and every tenth one after it.
		// Counts 1, 11 and 21 slash, while counts 2 through 10 only slow the caster.
		if (entity.getPersistentData().m_128459_("cutsofathousandmilesNum") % 10 == 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			{
				// Without the capability, the fallback object supplies the boost, but ifPresent
				// then writes nothing, so DamageValue keeps its earlier value.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			List<Entity> hit = new ArrayList<>();
			// Probe centres sit at 2, 4, … 20 blocks along the unit look vector, starting half a
			// block under eye height. Inflating each centre by 1.5 gives a 3-block cube, so cubes
			// 2 blocks apart overlap by 1 block and leave no gaps along the line.
			for (int step = 1; step <= 10; step++) {
				Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * step * 2, entity.m_20188_() - 0.5 + entity.m_20154_().f_82480_ * step * 2, entity.m_20189_() + entity.m_20154_().f_82481_ * step * 2);
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)) {
					// This skips the caster, non-living entities, entities whose PlayerUUID string
					// equals the caster's UUID, and anything already collected. The last check
					// matters because the overlapping cubes can find one target twice.
					if (entityiterator != entity && entityiterator instanceof LivingEntity && !entity.m_20149_().equals(entityiterator.getPersistentData().m_128461_("PlayerUUID")) && !hit.contains(entityiterator))
						hit.add(entityiterator);
				}
			}
			for (Entity entityiterator : hit) {
				// Each hit deals DamageValue / 1.3. With a boost of 0 that is 5 / 1.3, about 3.85.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
						(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.8f, 0.8f);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.8f, 0.8f, false);
			}
		}
		// The caster stands still while cutting.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 4));
	}
}
