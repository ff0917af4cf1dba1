/*
 * Runs one tick of a slash run, moving the caster forward and hitting everything near it on every
 * fourth call. State lives in persistent data under SlashRunBool and SlashRunNum. The damage is
 * staged in the capability's DamageValue and read back for each hit.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Slash run: a forward run like QuickSlashStart that slashes whatever is within 2 blocks every fourth
 * tick. The hits along the path (InnateDamageBoost + 2, as CleaveRush's DamageValue) are inferred from
 * the name; SlashRunStop resets no animation, so none is started here.
 */
public class SlashRunStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter is initialised only while SlashRunBool is unset, and this procedure never
		// clears that key.
		if (!(entity.getPersistentData().m_128471_("SlashRunBool"))) {
			entity.getPersistentData().m_128379_("SlashRunBool", true);
			entity.getPersistentData().m_128347_("SlashRunNum", 0);
		}
		entity.getPersistentData().m_128347_("SlashRunNum", entity.getPersistentData().m_128459_("SlashRunNum") + 1);
		// The offset passed to m_5997_ is 0.25 times the x and z of m_20154_() plus the gap
		// between the entity's position and x and z, with -1 vertically. When x and z are the
		// entity's own position, only the 0.25 step remains.
		entity.m_5997_((entity.m_20185_() + entity.m_20154_().f_82479_ * 0.25) - x, 0 - 1, (entity.m_20189_() + entity.m_20154_().f_82481_ * 0.25) - z);
		if (entity instanceof LivingEntity _living)
			_living.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0.5);
		// Slashes fall on calls 4, 8, 12 and so on.
		if (entity.getPersistentData().m_128459_("SlashRunNum") % 4 == 0) {
			{
				// Example: InnateDamageBoost 3 gives DamageValue 5, so each hit deals 5 / 1.3,
				// about 3.85.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The box is centered on the entity's current position, not on x, y and z, so the hit
			// area follows the entity after the move above.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !entity.m_20149_().equals(entityiterator.getPersistentData().m_128461_("PlayerUUID")))
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
			}
			// Unlike SlashBarrage, the sound plays on every slash and at the entity's position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.6f, 1.3f);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.6f, 1.3f, false);
			}
		}
	}
}
