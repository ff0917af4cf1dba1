/*
 * Works out which ability id the pressed slot holds and stores that id with the slot number. It
 * then routes the id to the procedure for its range, granting mastery XP for most ranges. Slot
 * choice and routing share the player-variables capability, so the routing reads back what was
 * just stored. Ids of 57 and up go on to Abilitys2Procedure.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;

public class AbilitysProcedure {
	/**
	 * Returns the live capability, or a new default object that is not attached to the entity when
	 * the capability is absent.
	 */
	private static ZenmevioModVariables.PlayerVariables getPlayerVariables(Entity entity) {
		return entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables());
	}
	/**
	 * Writes the chosen id and the held slot number together and syncs once; nothing is written
	 * without the capability.
	 */
	private static void setAbility(Entity entity, double ability, double numHeld) {
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			cap.AbilityToCast = ability;
			cap.AbilityNumHeld = numHeld;
			cap.syncPlayerVariables(entity);
		});
	}
	private static void increaseMastery(Entity entity) {
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			cap.InnateMasteryXp += Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
			cap.syncPlayerVariables(entity);
		});
	}
	/**
	 * Only players get the text, only when their level is not client side, and the true flag
	 * places it on the action bar.
	 */
	private static void sendMessage(Entity entity, String message) {
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_(message), true);
		}
	}
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		ZenmevioModVariables.PlayerVariables pv = getPlayerVariables(entity);
		// A copied ability takes priority over every slot. Otherwise the preset switch picks slots
		// 8-14 instead of 1-7, and the first held flag in order wins. Example: with PresetSwich on
		// and holdability3 set, AbilityNum10 is cast with AbilityNumHeld 10. If no flag is held,
		// AbilityToCast keeps its earlier value.
		if (pv.CopyNumHeld != 0) {
			setAbility(entity, pv.CopyId, pv.CopyNumHeld);
		} else if (pv.PresetSwich) {
			if (pv.holdability1) setAbility(entity, pv.AbilityNum8,  8);
			else if (pv.holdability2) setAbility(entity, pv.AbilityNum9,  9);
			else if (pv.holdability3) setAbility(entity, pv.AbilityNum10, 10);
			else if (pv.holdability4) setAbility(entity, pv.AbilityNum11, 11);
			else if (pv.holdability5) setAbility(entity, pv.AbilityNum12, 12);
			else if (pv.holdability6) setAbility(entity, pv.AbilityNum13, 13);
			else if (pv.holdability7) setAbility(entity, pv.AbilityNum14, 14);
		} else {
			if (pv.holdability1) setAbility(entity, pv.AbilityNum1, 1);
			else if (pv.holdability2) setAbility(entity, pv.AbilityNum2,  2);
			else if (pv.holdability3) setAbility(entity, pv.AbilityNum3,  3);
			else if (pv.holdability4) setAbility(entity, pv.AbilityNum4,  4);
			else if (pv.holdability5) setAbility(entity, pv.AbilityNum5,  5);
			else if (pv.holdability6) setAbility(entity, pv.AbilityNum6,  6);
			else if (pv.holdability7) setAbility(entity, pv.AbilityNum7,  7);
		}
		// Read again so the id below is the one setAbility just stored.
		pv = getPlayerVariables(entity);
		double abilityId = pv.AbilityToCast;
		// Ranges are checked in order and each branch ends the call; id 7 and ids below 1 match
		// none. Melee ids 8-13 grant no mastery.
		if (abilityId >= 1 && abilityId <= 6) {
			increaseMastery(entity);
			LimitLessAbilitesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 8 && abilityId <= 13) {
			MeleeAbilitiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 14 && abilityId <= 19) {
			increaseMastery(entity);
			CEAbilitiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 20 && abilityId <= 25) {
			// The main-hand item must be a sword or an axe; otherwise only the message is sent and
			// the handler is skipped.
			if ((entity instanceof LivingEntity _en ? _en.m_21205_().m_41720_() : null) instanceof SwordItem
					|| (entity instanceof LivingEntity _en ? _en.m_21205_().m_41720_() : null) instanceof AxeItem) {
				WeaponAbilitiesProcedure.execute(world, x, y, z, entity);
			} else {
				sendMessage(entity, "You need a weapon to use this ability!");
			}
		} else if (abilityId >= 26 && abilityId <= 31) {
			String technique = pv.Technique;
			boolean vesselOver = pv.VesselTakenOver;
			// && binds tighter than ||, so mastery is granted for Shrine, or for Vessel only when
			// VesselTakenOver is set; the handler runs in either case.
			if ("Shrine".equals(technique) || vesselOver && "Vessel".equals(technique)) {
				increaseMastery(entity);
			}
			ShirneAbilitesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 32 && abilityId <= 37) {
			increaseMastery(entity);
			BoggieWoggieAbiltiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 38 && abilityId <= 43) {
			increaseMastery(entity);
			PrivatePureLoveTrainProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 44 && abilityId <= 49) {
			if (pv.InMechamaruForm) {
				increaseMastery(entity);
			}
			// Outside the form the player only gets a message, and the handler below is still
			// called.
			if (!pv.InMechamaruForm) {
				sendMessage(entity, "You need to be in a Ultimate Mechamaru");
			}
			MechaAbiltiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId == 50) {
			increaseMastery(entity);
			VesselAbiltiyProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 51 && abilityId <= 56) {
			increaseMastery(entity);
			CursedPartnersAbiltiyProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 57) {
			Abilitys2Procedure.execute(world, x, y, z, entity);
		}
	}
	/**
	 * Looks up an entity by UUID string on a server level; a malformed string or any other kind of
	 * level gives null.
	 */
	private static Entity getEntityByUUID(LevelAccessor world, String uuid) {
		if (world instanceof ServerLevel server) {
			try {
				return server.m_8791_(UUIDTypeAdapter.fromString(uuid));
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
		return null;
	}
}
