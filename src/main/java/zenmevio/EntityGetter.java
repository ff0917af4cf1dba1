/*
 * Finds the nearest living, non-self entity along the player's line of sight, up to 20 blocks
 * away. It builds a ray from the eye position along the look vector, limits candidates to a box
 * around that path, and filters them with a shared predicate before the hit test.
 */
package zenmevio;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntityGetter {
    // Store the predicate as a private static final field
    private static final Predicate<Entity> IS_VISIBLE = entity ->
            !entity.m_5833_() &&
                    entity.m_6087_() &&
                    entity instanceof LivingEntity;

    public LivingEntity getEntityInCrosshair(Player player, float partialTicks) {
        // A null player gives null, and so does a level whose m_5776_ check is true, so callers
        // must handle a null result.
        if (player == null || player.m_9236_().m_5776_()) {
            return null;
        }

        double reachDistance = 20.0;

        Vec3 eyePos = player.m_20299_(partialTicks);
        Vec3 lookVec = player.m_20154_();
        // The end point is the eye position plus the look vector scaled by 20, giving the segment
        // the hit test covers.
        Vec3 endVec = eyePos.m_82549_(lookVec.m_82490_(reachDistance));

        AABB searchBox = player.m_20191_()
                .m_82369_(lookVec.m_82490_(reachDistance))
                .m_82400_(2.0);

        // The last argument is the reach squared, 20 × 20 = 400, and the extra filter keeps the
        // player from hitting itself.
        EntityHitResult hitResult = ProjectileUtil.m_37287_(
                player,
                eyePos,
                endVec,
                searchBox,
                IS_VISIBLE.and(entity -> entity != player),
                reachDistance * reachDistance
        );

        // The cast holds because the filter admits only LivingEntity instances; no hit returns
        // null.
        return hitResult != null ? (LivingEntity) hitResult.m_82443_() : null;
    }
}
