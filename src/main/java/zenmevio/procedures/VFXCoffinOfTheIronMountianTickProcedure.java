/*
 * Spawner for the coffin effect. Each call advances a lifetime counter and a spawn counter. Every
 * eighth call it places a lava-drop entity at a random spot up to 18 blocks away horizontally,
 * giving it a random yaw and this entity's "PlayerUUID". At 500 calls it removes itself.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VFXCoffinOfTheIronMountianTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		{
			// The "celetsialopera" key counts total calls and is never reset, so it acts as the
			// lifetime.
			double _setval = entity.getPersistentData().m_128459_("celetsialopera") + 1;
			entity.getPersistentData().m_128347_("celetsialopera", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("celetsialopera2") + 1;
			entity.getPersistentData().m_128347_("celetsialopera2", _setval);
		}
		// "celetsialopera2" climbs 1 to 8 and is then reset to 0, so drops appear on calls 8, 16,
		// 24 and so on.
		if (8.0 <= entity.getPersistentData().m_128459_("celetsialopera2")) {
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("celetsialopera2", _setval);
			}
			if (world instanceof ServerLevel _level) {
				// x and z each get an offset drawn between -18 and 18, and y is raised by 0.5,
				// before conversion to a block position.
				Entity entityinstance = ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS.get()
						.m_262451_(_level,
								null, null, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -18, 18), y + 0.5, z + Mth.m_216271_(RandomSource.m_216327_(), -18, 18)), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// The yaw comes from the world's random source scaled by 360.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
					// Copying the owner's UUID lets each drop find the owner to credit damage and
					// skip it as a target.
					entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.getPersistentData().m_128461_("PlayerUUID"));
					_level.m_7967_(entityinstance);
				}
			}
		}
		// Removal at 500 means the last spawn happens on call 496, for 62 drops in all.
		if (500.0 <= entity.getPersistentData().m_128459_("celetsialopera")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
