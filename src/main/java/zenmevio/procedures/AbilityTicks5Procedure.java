/*
 * Continues the per-ability dispatch for ability numbers 76, 78, 75 and 80. Each block calls its
 * start procedure when AbilityToCast matches, CursedEnegry meets a minimum and a persistent-data
 * counter is under a limit. When the ability isn't selected, the block calls the stop procedure if
 * its flag is set. No energy is deducted here and no stop latch is kept, so a start call repeats
 * whenever the checks pass.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AbilityTicks5Procedure {
   /**
    * A null entity returns at once; a missing capability is read as a default PlayerVariables.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         Vec3 _pos = Vec3.f_82478_;
         Vec3 _center = Vec3.f_82478_;
         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 76.0) {
            // Ability 76 needs at least 5 energy and a MoltenPillarNum below 40.
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= 5.0 && !(
                    entity.getPersistentData().m_128459_("MoltenPillarNum") >= 40.0)) {
               MoltenPillarStartProcedure.execute(world, x, y, z, entity);
            }
         } else if (entity.getPersistentData().m_128471_("MoltenPillarBool")) {
            MoltenPillarStopProcedure.execute(world, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 78.0) {
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= 5.0) {
               // Flow raises the LavaNum2 limit from 40 to 60; for example, a count of 50 starts
               // the palm only with Flow.
               if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                       .orElse(new ZenmevioModVariables.PlayerVariables()).Flow) {
                  if (!(entity.getPersistentData().m_128459_("LavaNum2") >= 60.0)) {
                     LavaPalmStartProcedure.execute(world, x, y, z, entity);
                  }
               } else if (!(entity.getPersistentData().m_128459_("LavaNum2") >= 40.0)) {
                  LavaPalmStartProcedure.execute(world, x, y, z, entity);
               }
            }
         } else if (entity.getPersistentData().m_128471_("lavaparmgrab")) {
            // The lava palm's stop is keyed on lavaparmgrab.
            LavaPalmStopProcedure.execute(world, x, y, z, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 75.0) {
            // Ability 75 needs at least 5 energy and an emberinsectNum2 below 60.
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= 5.0 && !(
                    entity.getPersistentData().m_128459_("emberinsectNum2") >= 60.0)) {
               EmberInsectStartProcedure.execute(world, x, y, z, entity);
            }
         } else if (entity.getPersistentData().m_128471_("emberinsect")) {
            EmberInsectStopProcedure.execute(world, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 80.0) {
            // Ability 80 needs 100 energy, MaximumOutput set, and a maximummeteorNum2 below 84. If
            // any check fails, the meteor doesn't start this call.
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= 100.0 && entity
                    .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).MaximumOutput && !(
                    entity.getPersistentData().m_128459_("maximummeteorNum2") >= 84.0)) {
               MaximumMeteorStartProcedure.execute(world, x, y, z, entity);
            }
         } else if (entity.getPersistentData().m_128471_("maximummeteorbool")) {
            MaximumMeteorStopProcedure.execute(world, entity);
         }
      }
   }
}
