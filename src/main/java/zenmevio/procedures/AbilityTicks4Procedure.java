/*
 * Each call routes the entity's selected ability, the AbilityToCast number in its player-variables
 * capability, to that ability's procedures. The blocks run in a fixed order, one per ability
 * number. AbilityToCast holds one value, so at most one block takes its active branch. Every other
 * block takes its else branch, which calls the stop or end procedure while that ability's
 * persistent-data flag is still set. Some abilities charge CursedEnegry here, scaled by Output.
 * Several keep a stop latch, so that once a counter passes its limit the start procedure is not
 * called again until another ability is selected.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class AbilityTicks4Procedure {
   /**
    * Returns at once for a null entity. Every capability read goes through orElse with a fresh
    * PlayerVariables, so an entity without the capability is read as default values, while writes
    * made through ifPresent are skipped for it.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         Vec3 _pos = Vec3.f_82478_;
         Vec3 _center = Vec3.f_82478_;
         // Ability 29: when FugaBool is already set, the Fuga procedure runs without the energy or
         // technique checks below.
         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 29.0) {
            if (entity.getPersistentData().m_128471_("FugaBool")) {
               FugaProcedure.execute(world, x, y, z, entity);
            } else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 5.0 + 100.0 <= entity
                    .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry) {
               // The cast is allowed only for the Shrine technique, or for Vessel while
               // VesselTakenOver is true. For example, Technique "Vessel" with VesselTakenOver
               // false makes this condition true, so the player gets the message instead of
               // casting.
               if (!entity.getCapability(
                       ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).Technique
                       .equals("Shrine") && (!entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                       .orElse(new ZenmevioModVariables.PlayerVariables()).VesselTakenOver || !entity
                       .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                       .orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Vessel"))) {
                  // The message goes only to a Player whose level returns false from m_5776_.
                  if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
                  }
               } else {
                  FugaProcedure.execute(world, x, y, z, entity);
               }
            }
         } else if (entity.getPersistentData().m_128471_("FugaBool")) {
            entity.getPersistentData().m_128379_("FugaBool", true);
            FugaShootProcedure.execute(world, x, y, z, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 30.0) {
            // Ability 30 starts the cleave rush only while CursedEnegry is at least 5 and
            // CleaveRushNum is below 40. If either check fails nothing runs this call, and the end
            // procedure is reached only once the ability is deselected.
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= 5.0 && !(
                    entity.getPersistentData().m_128459_("CleaveRushNum") >= 40.0)) {
               CleaveRushProcedure.execute(world, x, y, z, entity);
            }
         } else if (entity.getPersistentData().m_128471_("CleaveRushBool")) {
            // The ability is deselected while CleaveRushBool is still set, so the rush is ended.
            CleaveRushEndProcedure.execute(world, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 41.0) {
            // Ability 41 works while RoughBarageNum is below 40. The cost Output / 6 + 1 is taken
            // only when CursedEnegry covers it; with Output 30 the cost is 6, so 10 energy becomes
            // 4.
            if (!(entity.getPersistentData().m_128459_("RoughBarageNum") >= 40.0)) {
               if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                       .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= entity
                       .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                       .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 6.0 + 1.0) {
                  {
                     // The new value is computed before ifPresent, then stored and passed on
                     // through syncPlayerVariables.
                     double _setval = entity
                             .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                             .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry
                             - (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                     .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 6.0 + 1.0);
                     entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                             .ifPresent(capability -> {
                                capability.CursedEnegry = _setval;
                                capability.syncPlayerVariables(entity);
                             });
                  }
               }

               // The barrage procedure is called whenever the counter is under 40, after the
               // deduction step, whether or not that step charged.
               RoughEnergyBarrageProcedure.execute(world, x, y, z, entity);
            }
         } else if (entity.getPersistentData().m_128471_("RoughBarageBool")) {
            RoughEnergyBarrageEndProcedure.execute(world, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 45.0) {
            // Ability 45 needs InMechamaruForm. Outside that form nothing in this block runs, not
            // even the stop path below.
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).InMechamaruForm) {
               // The held item comes from m_21205_ on a LivingEntity, or from ItemStack.f_41583_
               // for any other entity. It must equal the item of Blocks.f_50016_.
               if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_()
                       == Blocks.f_50016_.m_5456_()) {
                  // The cost is Output / 6 + 1, the same as for ability 41. When it can't be paid,
                  // a drill still marked by MechDrillBarageBool is stopped instead.
                  if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                          .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= entity
                          .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                          .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 6.0 + 1.0) {
                     {
                        double _setval = entity
                                .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry
                                - (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 6.0 + 1.0);
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                   capability.CursedEnegry = _setval;
                                   capability.syncPlayerVariables(entity);
                                });
                     }

                     MechDrillStartProcedure.execute(world, x, y, z, entity);
                  } else if (entity.getPersistentData().m_128471_("MechDrillBarageBool")) {
                     MechDrillStopProcedure.execute(world, x, y, z, entity);
                  }
               } else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                  // When the held item doesn't match, this block only sends the message; it makes
                  // no drill start or stop call.
                  _player.m_5661_(Component.m_237113_("You need an empty hand to use this ability!"), true);
               }
            }
         } else if (entity.getPersistentData().m_128471_("MechDrillBarageBool")) {
            // Deselecting ability 45 stops the drill if its flag is set, whatever the form or held
            // item.
            MechDrillStopProcedure.execute(world, x, y, z, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 46.0) {
            if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables()).InMechamaruForm) {
               if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_()
                       == Blocks.f_50016_.m_5456_()) {
                  // Ability 46 charges Output / 9 + 1, less than the drill: with Output 90 it
                  // costs 11 instead of 16.
                  if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                          .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry >= entity
                          .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                          .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 9.0 + 1.0) {
                     {
                        double _setval = entity
                                .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry
                                - (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new ZenmevioModVariables.PlayerVariables()).Output / 9.0 + 1.0);
                        entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                   capability.CursedEnegry = _setval;
                                   capability.syncPlayerVariables(entity);
                                });
                     }

                     MechShieldStartProcedure.execute(world, entity);
                  } else if (entity.getPersistentData().m_128471_("MechShieldBool")) {
                     // Without enough energy, the shield is stopped if MechShieldBool is set.
                     MechSheildStopProcedure.execute(world, entity);
                  }
               } else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You need an empty hand to use this ability!"), true);
               }
            }
         } else if (entity.getPersistentData().m_128471_("MechShieldBool")) {
            MechSheildStopProcedure.execute(world, entity);
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 59.0) {
            // Ability 59 needs a held item that is an AxeItem or a SwordItem; the test is written
            // as "neither of these".
            if (!((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() instanceof AxeItem) && !((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() instanceof SwordItem)) {
               if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You need a weapon to use this ability!"), true);
               }

               // Without a weapon, true is passed for quickslashstop before a running quick slash
               // is stopped, and the start branch below checks that key.
               if (entity.getPersistentData().m_128471_("QuickSlashBool")) {
                  entity.getPersistentData().m_128379_("quickslashstop", true);
                  QuickSlashStopProcedure.execute(world, x, y, z, entity);
               }
            } else if (entity.getPersistentData().m_128459_("QuickSlashNum") <= 70.0) {
               if (!entity.getPersistentData().m_128471_("quickslashstop")) {
                  QuickSlashStartProcedure.execute(world, x, z, entity);
               }
            } else if (entity.getPersistentData().m_128471_("QuickSlashBool")) {
               // Past 70 with QuickSlashBool set, the slash is stopped and then quickslashstop is
               // set, so the counter limit ends the slash until the ability is selected again.
               QuickSlashStopProcedure.execute(world, x, y, z, entity);
               entity.getPersistentData().m_128379_("quickslashstop", true);
            }
         } else {
            // When deselected, quickslashstop is passed false and a running slash is stopped.
            if (entity.getPersistentData().m_128471_("QuickSlashBool")) {
               entity.getPersistentData().m_128379_("quickslashstop", false);
               QuickSlashStopProcedure.execute(world, x, y, z, entity);
            }

            // The latch is cleared here as well, so it no longer blocks a start when ability 59 is
            // selected again.
            if (entity.getPersistentData().m_128471_("quickslashstop")) {
               entity.getPersistentData().m_128379_("quickslashstop", false);
            }
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 62.0) {
            // Ability 62 mirrors ability 59, using the cutsofathousandmiles keys, the latch key
            // cutsofathousandmilesstpp and a counter limit of 100.
            if (!((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() instanceof AxeItem) && !((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
                    .m_41720_() instanceof SwordItem)) {
               if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_("You need a weapon to use this ability!"), true);
               }

               if (entity.getPersistentData().m_128471_("cutsofathousandmilesBool")) {
                  entity.getPersistentData().m_128379_("cutsofathousandmilesstpp", true);
                  CutsofathousandmilesStopProcedure.execute(world, entity);
               }
            } else if (entity.getPersistentData().m_128459_("cutsofathousandmilesNum") <= 100.0) {
               if (!entity.getPersistentData().m_128471_("cutsofathousandmilesstpp")) {
                  CutsofathousandmilesStartProcedure.execute(world, x, y, z, entity);
               }
            } else if (entity.getPersistentData().m_128471_("cutsofathousandmilesBool")) {
               CutsofathousandmilesStopProcedure.execute(world, entity);
               entity.getPersistentData().m_128379_("cutsofathousandmilesstpp", true);
            }
         } else {
            // When deselected, the ability is stopped if running and its latch is cleared, the
            // same as for ability 59.
            if (entity.getPersistentData().m_128471_("cutsofathousandmilesBool")) {
               entity.getPersistentData().m_128379_("cutsofathousandmilesstpp", false);
               CutsofathousandmilesStopProcedure.execute(world, entity);
            }

            if (entity.getPersistentData().m_128471_("cutsofathousandmilesstpp")) {
               entity.getPersistentData().m_128379_("cutsofathousandmilesstpp", false);
            }
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 65.0) {
            // Ability 65 has no weapon or energy check. A HeavyEnduranceNum2 of up to 65 allows a
            // start unless heavyendurancestop is set.
            if (entity.getPersistentData().m_128459_("HeavyEnduranceNum2") <= 65.0) {
               if (!entity.getPersistentData().m_128471_("heavyendurancestop")) {
                  HeavyEnduranceStartProcedure.execute(world, entity);
               }
            } else if (entity.getPersistentData().m_128471_("HeavyEnduranceBool")) {
               // Over 65, the stop runs while HeavyEnduranceBool is set, and the latch then blocks
               // restarts until the ability is deselected.
               HeavyEnduranceStopProcedure.execute(world, entity);
               entity.getPersistentData().m_128379_("heavyendurancestop", true);
            }
         } else {
            if (entity.getPersistentData().m_128471_("HeavyEnduranceBool")) {
               entity.getPersistentData().m_128379_("heavyendurancestop", false);
               HeavyEnduranceStopProcedure.execute(world, entity);
            }

            if (entity.getPersistentData().m_128471_("heavyendurancestop")) {
               entity.getPersistentData().m_128379_("heavyendurancestop", false);
            }
         }

         if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                 .orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 67.0) {
            // Ability 67 follows the same counter-and-latch pattern, with SlashRunNum, a limit of
            // 65 and the slashrunstop latch.
            if (entity.getPersistentData().m_128459_("SlashRunNum") <= 65.0) {
               if (!entity.getPersistentData().m_128471_("slashrunstop")) {
                  SlashRunStartProcedure.execute(world, x, y, z, entity);
               }
            } else if (entity.getPersistentData().m_128471_("SlashRunBool")) {
               SlashRunStopProcedure.execute(world, entity);
               entity.getPersistentData().m_128379_("slashrunstop", true);
            }
         } else {
            if (entity.getPersistentData().m_128471_("SlashRunBool")) {
               entity.getPersistentData().m_128379_("slashrunstop", false);
               SlashRunStopProcedure.execute(world, entity);
            }

            if (entity.getPersistentData().m_128471_("slashrunstop")) {
               entity.getPersistentData().m_128379_("slashrunstop", false);
            }
         }
      }
   }
}
