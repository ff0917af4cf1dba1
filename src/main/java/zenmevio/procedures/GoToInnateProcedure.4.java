package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

// Helpers that each store one value into the player's capability and then sync that capability to the entity.
public class GoToInnateProcedure {

    /**
     * Writes the menu name into the passed capability object in place and then syncs it. A null
     * value is stored as is, since nothing here checks it. A null _vars throws
     * NullPointerException before anything is written.
     */
    private static void setMenu_0(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        // The field must be assigned before the sync call so that the sync sees the new value.
        // Swapping these two lines would sync the previous value and leave the new one unsynced
        // until some later sync.
        _vars.Menu = _setval;
        // Every setter in this class syncs straight after its single assignment, so setting
        // several fields costs one syncPlayerVariables call per field. Filling one slot's id,
        // description and flow chant means three calls, not one.
        _vars.syncPlayerVariables(entity);
    }
    /**
     * Slot ids are stored as double, so an int argument is widened on the call. Passing 3 stores
     * 3.0, and passing 3.7 stores 3.7 unrounded, because this method does no range or whole-number
     * check.
     */
    private static void setMenuAbilitySlotId1_1(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * The body matches setMenuAbilitySlotId1_1 and writes the same field. When both run on the
     * same object, the later call's value is the one that stays.
     */
    private static void setMenuAbilitySlotId1_2(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * Descriptions are plain Strings stored without trimming, length limits or null checks. An
     * empty string and null are both stored and synced as given.
     */
    private static void setAbilityMenuDescribsion1_3(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * Flow chant values are doubles stored without clamping, so a negative number, NaN or infinity
     * is kept exactly as passed.
     */
    private static void setGuiAbilityFlowChant1_4(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * Slot 2 follows the same rule as slot 1: assign one field, then sync. There is no shared
     * write for a whole slot.
     */
    private static void setMenuAbilitySlotId2_5(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_6(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant2_7(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * The body matches setMenuAbilitySlotId2_5. These two differ only in suffix and write the same
     * field, so call order decides which value remains.
     */
    private static void setMenuAbilitySlotId2_8(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * The body matches setAbilityMenuDescribsion2_6, so the same field is overwritten by whichever
     * of the two runs last.
     */
    private static void setAbilityMenuDescribsion2_9(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId3_10(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_11(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant3_12(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * This is a second writer of MenuAbilitySlotId3. A change to how slot 3 ids are stored has to
     * be made in every setMenuAbilitySlotId3 variant, because each one assigns the field itself.
     */
    private static void setMenuAbilitySlotId3_13(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_14(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId4_15(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion4_16(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant4_17(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId4_18(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion4_19(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId5_20(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion5_21(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant5_22(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId5_23(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion5_24(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * In the slot 6 group the description setter comes before the id setter. Each method still
     * syncs on its own, so declaration order creates no dependency between them.
     */
    private static void setAbilityMenuDescribsion6_25(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId6_26(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * The flow chant field for slot 6 is written by this method and by setGuiAbilityFlowChant6_55
     * and setGuiAbilityFlowChant6_83, all with the same body.
     */
    private static void setGuiAbilityFlowChant6_27(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId6_28(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion6_29(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * MenuAbilitySlotId1 now has its third writer, after the _1 and _2 variants. The _58 and _86
     * variants below make five in total. All five assign and sync the same way, so a caller gets
     * identical behaviour from any of them.
     */
    private static void setMenuAbilitySlotId1_30(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * This is a second writer of AbilityMenuDescribsion1. It shares the rule of the first: the
     * String is stored unchecked and synced at once.
     */
    private static void setAbilityMenuDescribsion1_31(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * GuiAbilityFlowChant1 is written here and by the _4, _60 and _88 variants. Since none of them
     * validates, a range rule for this field would have to be added to each one.
     */
    private static void setGuiAbilityFlowChant1_32(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId2_33(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_34(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant2_35(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * Within this slot-2 group the id is set twice, by _33 and _36. If both run, _36's value is
     * the one left in the field and in the last sync.
     */
    private static void setMenuAbilitySlotId2_36(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_37(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId3_38(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_39(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant3_40(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId3_41(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_42(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId4_43(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion4_44(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant4_45(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId4_46(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion4_47(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId5_48(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion5_49(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant5_50(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId5_51(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion5_52(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * The slot 6 description appears again in this group, ahead of the id, just as in the earlier
     * slot 6 group. The field ends up holding whichever description was written last.
     */
    private static void setAbilityMenuDescribsion6_53(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId6_54(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant6_55(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId6_56(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion6_57(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * This group repeats the slot 1 to 6 pattern with the same fields and bodies. Writing the same
     * value again still triggers another sync, because nothing compares against the stored value
     * first.
     */
    private static void setMenuAbilitySlotId1_58(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion1_59(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant1_60(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId2_61(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_62(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant2_63(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId2_64(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_65(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId3_66(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_67(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant3_68(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId3_69(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_70(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId4_71(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion4_72(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant4_73(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId4_74(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion4_75(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion4 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId5_76(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion5_77(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant5_78(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId5_79(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion5_80(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion5 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * A repeated write of AbilityMenuDescribsion6 with an identical body. A duplicate value is not
     * skipped, and it still costs a sync.
     */
    private static void setAbilityMenuDescribsion6_81(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId6_82(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant6_83(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId6_84(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion6_85(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion6 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * This group also begins with slot 1. Like every other setter in this class, it mutates the
     * caller's PlayerVariables object directly rather than a copy, so the caller sees the change
     * immediately.
     */
    private static void setMenuAbilitySlotId1_86(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion1_87(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant1_88(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant1 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId2_89(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_90(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setGuiAbilityFlowChant2_91(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.GuiAbilityFlowChant2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setMenuAbilitySlotId2_92(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion2_93(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion2 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    /**
     * The last slot-3 writers are this id setter and the description setter below. They follow the
     * same assign-then-sync order as every other method here.
     */
    private static void setMenuAbilitySlotId3_94(double _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.MenuAbilitySlotId3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
    private static void setAbilityMenuDescribsion3_95(String _setval, Entity entity, ZenmevioModVariables.PlayerVariables _vars) {
        _vars.AbilityMenuDescribsion3 = _setval;
        _vars.syncPlayerVariables(entity);
    }
}
