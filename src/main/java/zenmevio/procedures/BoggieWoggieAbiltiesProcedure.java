package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import net.minecraft.world.entity.Entity;

/*
 * Small helper methods that each set one value on a player's capability data and then sync that
 * data to the entity.
 */
public class BoggieWoggieAbiltiesProcedure {

    /**
     * Writes the field and then syncs at once, so every call sends a sync for the entity; setting
     * several values in a row sends one sync per value, not one batched sync.
     */
    private static void setDamageValue(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.DamageValue = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Focus has three setters (setFocus, setFocus2, setFocus3) with identical bodies; a change to
     * how Focus is stored or synced has to be made in all three.
     */
    private static void setFocus3(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.Focus = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * setCursedEnegry and its numbered variants 2 to 6 all write the same CursedEnegry field the
     * same way, so any one of them can stand for another; keep them identical when editing.
     */
    private static void setCursedEnegry6(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * setInnateMasteryXp and its numbered variants 2 to 6 are interchangeable copies writing
     * InnateMasteryXp; the value is stored as given, with no clamping or check of the range.
     */
    private static void setInnateMasteryXp6(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setCursedEnegry5(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setInnateMasteryXp5(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setCursedEnegry4(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setInnateMasteryXp4(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * This writes BoggieWoggieUUID, a different field from BoogieWoogieUUID written by
     * setBoogieWoogieUUID and its variants; the two spellings are two separate values, so swapping
     * one setter for the other changes which field is updated.
     */
    private static void setBoggieWoggieUUID2(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoggieWoggieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoggieWoggieUUID(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoggieWoggieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setCursedEnegry3(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setInnateMasteryXp3(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setCursedEnegry2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setInnateMasteryXp2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * setBoogieWoogieUUID and its numbered variants 2 to 8 all store the given string in
     * BoogieWoogieUUID unchanged; a null or empty string is stored as is and then synced.
     */
    private static void setBoogieWoogieUUID8(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID7(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID6(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID5(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setFocus2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.Focus = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * ChantNum and ChantTickDown each have two identical setters; both halves of each pair must
     * stay in step.
     */
    private static void setChantNum2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantNum = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setChantTickDown2(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantTickDown = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID4(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID3(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID2(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setBoogieWoogieUUID(String _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.BoogieWoogieUUID = _setval;
        capability.syncPlayerVariables(entity);
    }

    /**
     * The value is written before the sync, so the synced data always includes the new value;
     * reversing the two lines would sync the old value instead.
     */
    private static void setFocus(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.Focus = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setChantNum(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantNum = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setChantTickDown(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.ChantTickDown = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setCursedEnegry(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.CursedEnegry = _setval;
        capability.syncPlayerVariables(entity);
    }

    private static void setInnateMasteryXp(double _setval, Entity entity,
            ZenmevioModVariables.PlayerVariables capability) {
        capability.InnateMasteryXp = _setval;
        capability.syncPlayerVariables(entity);
    }
}
