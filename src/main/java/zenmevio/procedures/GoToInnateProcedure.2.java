package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Private setters for the per-player ability menu fields on a
 * ZenmevioModVariables.PlayerVariables instance. Each setter assigns exactly one field and then
 * calls syncPlayerVariables on that same instance with the given entity. No setter here writes a
 * field without syncing right after.
 */
public class GoToInnateProcedure {

	/**
	 * The numeric suffix only tells the setters apart. Several setters with different suffixes
	 * write the same field and have identical bodies, so editing one does not change the others
	 * that share its field. Suffixes 1 to 29 walk from slot 6 down to slot 1, with HRNum near the
	 * end. Suffixes 30 to 58 and 59 to 87 repeat that same field order. Suffixes 88 to 96 repeat
	 * only its first nine steps.
	 */
	private static void setAbilityMenuDescribsion6_1(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		// The field is assigned before the sync call, so the sync sees the new value; swapping the
		// two lines would sync the previous value instead. If capability is null, this assignment
		// throws NullPointerException and the sync is never reached.
		capability.AbilityMenuDescribsion6 = value;
		// Because every setter syncs on its own, a caller that sets several fields in a row makes
		// one sync call per field. Each earlier call carries only the fields written up to that
		// point. To sync a batch of fields once, the fields would have to be assigned directly and
		// synced after the last write.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot ids are stored as double, so the value is kept exactly as passed, including any
	 * fraction. This setter neither rounds nor range-checks it.
	 */
	private static void setMenuAbilitySlotId6_2(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The value is stored without any bound check, so zero, negative or very large numbers pass
	 * through unchanged.
	 */
	private static void setGuiAbilityFlowChant6_3(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This writes the same field as setMenuAbilitySlotId6_2. If both are called, the later value
	 * is the one kept, and each call still makes its own sync.
	 */
	private static void setMenuAbilitySlotId6_4(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The String is stored as passed, including an empty string or null. This setter does not test
	 * it before the sync.
	 */
	private static void setAbilityMenuDescribsion6_5(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_6(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_7(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_8(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_9(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_10(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_11(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_12(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_13(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_14(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_15(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_16(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_17(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_18(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_19(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_20(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_21(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_22(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_23(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_24(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_25(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 1 follows a different order from slots 6 to 2. It starts with GuiAbilityFlowChant1
	 * rather than a description, and it has no second description or slot id setter before HRNum.
	 */
	private static void setGuiAbilityFlowChant1_26(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_27(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * HRNum is the only field set here that is not tied to one of the six numbered slots. Its
	 * setter has the same write-then-sync shape as the slot setters.
	 */
	private static void setHRNum_28(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.HRNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * MenuAbilitySlotId1 is the last field in each full group, after HRNum.
	 */
	private static void setMenuAbilitySlotId1_29(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This starts the second group. It writes the same field as setAbilityMenuDescribsion6_1 and
	 * setAbilityMenuDescribsion6_5, with an identical body.
	 */
	private static void setAbilityMenuDescribsion6_30(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_31(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_32(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_33(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_34(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_35(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_36(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_37(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_38(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_39(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_40(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_41(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_42(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_43(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_44(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_45(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_46(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_47(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_48(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_49(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_50(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_51(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_52(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_53(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_54(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_55(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_56(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setHRNum_57(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.HRNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_58(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This starts the third group, which repeats the second group's field order step for step.
	 */
	private static void setAbilityMenuDescribsion6_59(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_60(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_61(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_62(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_63(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_64(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_65(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_66(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_67(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_68(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_69(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_70(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_71(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_72(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_73(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_74(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_75(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_76(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_77(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_78(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_79(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_80(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_81(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_82(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_83(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_84(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_85(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setHRNum_86(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.HRNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_87(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This starts the last group. It stops after setAbilityMenuDescribsion5_96 and has no setters
	 * for the final MenuAbilitySlotId5 step, slots 4 to 1, or HRNum.
	 */
	private static void setAbilityMenuDescribsion6_88(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_89(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_90(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_91(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_92(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_93(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_94(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_95(double value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This is the last setter in the class. It writes AbilityMenuDescribsion5, the same field as
	 * setAbilityMenuDescribsion5_93, and syncs again.
	 */
	private static void setAbilityMenuDescribsion5_96(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

}
