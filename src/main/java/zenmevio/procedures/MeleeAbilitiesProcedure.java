package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Melee abilities 8 to 13 on the key press. Grab (12) runs while held in AbilityTicks3 (GrabProcedure).
 * The melee menu is absent, so the other ids have no name in the code: 8 as Divergent Fist (toggles
 * DivergenFist, which StatTicks, Grab and the renderer read and nothing sets) and 9 as Parry (the unused
 * PARRY effect and VFX_PARRY, cooldown 4) are inferred from those unused pieces; 10, 11 and 13 do nothing.
 */
public class MeleeAbilitiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ability = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast;
		// AbilityToCast is a double, so the ids are compared as doubles.
		if (ability == 8) {
			{
				// This flips the current value, so two presses restore the original.
				boolean _setval = !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivergenFist = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ToggleAbilityProcedure.execute(entity, 8);
		}
		if (ability == 9) {
			// PARRY lasts 20 ticks at amplifier 0, with no ambient flag and no particles. It is
			// applied on the server side only.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.PARRY.get(), 20, 0, false, false));
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ((EntityType<?>) ZenmevioModEntities.VFX_PARRY.get()).m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
					// The parry visual is discarded after 20 ticks, the same length as the PARRY
					// effect.
					ZenmevioMod.queueServerWork(20, () -> entityToSpawn.m_146870_());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, 0.8f, 1.2f);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, 0.8f, 1.2f, false);
			}
			// Only 9 sets a cooldown. 8 toggles freely.
			AbilityCooldownSetProcedure.execute(world, entity, 4);
		}
	}
}
