package zenmevio.procedures;

import zenmevio.entity.Dismantle1NPCEntity;
import zenmevio.entity.Dismantle2NPCEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.entity.ReversalRedProjectileBurstNPCEntity;
import zenmevio.entity.ShinjukuShowdownGojoEntity;
import zenmevio.entity.ShinjukuShowdownSukunaEntity;
import zenmevio.init.ZenmevioModEntities;

import java.util.Comparator;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A Shinjuku Showdown boss's fight, run every tick. Inferred from its two callers, the NPC projectiles registered
 * with them and their synced AboutToHit flag: a boss without a living target takes the nearest hostile mob (a
 * Monster that is not fire immune, which leaves out the mod's effect entities) or the other boss within its follow
 * range; with a target it counts NPCCombatTicks, raises AboutToHit at 50 and at 60 shoots one of its technique's
 * two NPC projectiles at the target, lowers the flag and counts again.
 */
public class NPCsCombatProcedure {
	/**
	 * Runs on the server only. With no living target, the counter is reset and the nearest match
	 * becomes the target. With one, the counter rises on each call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		LivingEntity target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if (target == null || !target.m_6084_()) {
			entity.getPersistentData().m_128347_("NPCCombatTicks", 0);
			Vec3 _center = new Vec3(x, y, z);
			// The search half-width is the follow range attribute, or 16 for an entity that is not
			// living. The box is a cube, so its corners reach further than the range.
			double range = entity instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22277_) : 16;
			// Sorted nearest first, so the break below keeps the closest match.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(range), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity _target && _target.m_6084_()
						&& ((entityiterator instanceof Monster && !entityiterator.m_5825_()) || (entity instanceof ShinjukuShowdownGojoEntity && entityiterator instanceof ShinjukuShowdownSukunaEntity)
								|| (entity instanceof ShinjukuShowdownSukunaEntity && entityiterator instanceof ShinjukuShowdownGojoEntity))) {
					if (entity instanceof Mob _entity)
						_entity.m_6710_(_target);
					break;
				}
			}
			return;
		}
		// Example: the flag goes up on the 50th call and the shot goes on the 60th, then the
		// counter is back to 0. That gives one shot every 60 calls while the target lives.
		entity.getPersistentData().m_128347_("NPCCombatTicks", entity.getPersistentData().m_128459_("NPCCombatTicks") + 1);
		// Exact equality, so the flag is raised once per cycle.
		if (entity.getPersistentData().m_128459_("NPCCombatTicks") == 50) {
			// The flag warns that a technique is about to hit.
			if (entity instanceof ShinjukuShowdownGojoEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(ShinjukuShowdownGojoEntity.DATA_AboutToHit, true);
			if (entity instanceof ShinjukuShowdownSukunaEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(ShinjukuShowdownSukunaEntity.DATA_AboutToHit, true);
		} else if (entity.getPersistentData().m_128459_("NPCCombatTicks") >= 60) {
			entity.getPersistentData().m_128347_("NPCCombatTicks", 0);
			Level projectileLevel = entity.m_9236_();
			AbstractArrow entityToSpawn = null;
			if (entity instanceof ShinjukuShowdownGojoEntity _datEntSetL) {
				_datEntSetL.m_20088_().m_135381_(ShinjukuShowdownGojoEntity.DATA_AboutToHit, false);
				// Both bounds are inclusive, so each of the two projectiles has an even chance.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
					entityToSpawn = new HollowPurpleProjectileNPCEntity(ZenmevioModEntities.HOLLOW_PURPLE_PROJECTILE_NPC.get(), projectileLevel);
				} else {
					entityToSpawn = new ReversalRedProjectileBurstNPCEntity(ZenmevioModEntities.REVERSAL_RED_PROJECTILE_BURST_NPC.get(), projectileLevel);
				}
			} else if (entity instanceof ShinjukuShowdownSukunaEntity _datEntSetL) {
				_datEntSetL.m_20088_().m_135381_(ShinjukuShowdownSukunaEntity.DATA_AboutToHit, false);
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
					entityToSpawn = new Dismantle1NPCEntity(ZenmevioModEntities.DISMANTLE_1_NPC.get(), projectileLevel);
				} else {
					entityToSpawn = new Dismantle2NPCEntity(ZenmevioModEntities.DISMANTLE_2_NPC.get(), projectileLevel);
				}
			}
			// An entity that is neither boss still resets the counter but fires nothing.
			if (entityToSpawn != null) {
				entityToSpawn.m_5602_(entity);
				entityToSpawn.m_36781_(5);
				entityToSpawn.m_36735_(1);
				entityToSpawn.m_20225_(true);
				// The projectile starts 0.1 under the shooter's eyes and aims at the target's
				// eyes, at speed 2 with no spread.
				entityToSpawn.m_6034_(x, entity.m_20188_() - 0.1, z);
				entityToSpawn.m_6686_(target.m_20185_() - x, target.m_20188_() - (entity.m_20188_() - 0.1), target.m_20189_() - z, 2, 0);
				projectileLevel.m_7967_(entityToSpawn);
			}
		}
	}
}
