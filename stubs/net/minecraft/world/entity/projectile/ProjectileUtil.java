// Stand-in for Minecraft's ProjectileUtil (stubs/).
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/** The nearest entity in the box, passing the filter, whose bounds the segment from start to end crosses. */
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistSqr) {
		EntityHitResult best = null;
		double bestDist = maxDistSqr;
		for (Entity e : shooter.m_9236_().m_6443_(Entity.class, box, filter)) {
			Optional<Vec3> hit = e.m_20191_().m_82400_(0.3).m_82371_(start, end);
			if (hit.isPresent() && start.m_82557_(hit.get()) < bestDist) {
				bestDist = start.m_82557_(hit.get());
				best = new EntityHitResult(e, hit.get());
			}
		}
		return best;
	}
}
