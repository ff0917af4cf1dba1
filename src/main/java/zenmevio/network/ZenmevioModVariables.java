/*
 * Keeps per-player and per-world state and moves it between disk, server and client. Server code
 * changes a player's PlayerVariables through PLAYER_VARIABLES_CAPABILITY, then calls
 * syncPlayerVariables. That sends the whole object as NBT in a PlayerVariablesSyncMessage, whose
 * client handler copies every field into the client player's own instance. The provider saves and
 * loads that same NBT with the player. clonePlayer carries fields over to a replacement entity,
 * and the login, respawn and dimension-change handlers push fresh copies. MapVariables exists once
 * in the overworld's data storage, and SavedDataSyncMessage replaces the client's static
 * clientSide copy.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Player variables (a capability attached to every real player, saved with the player and synced to its client) and
 * map variables (SavedData stored with the overworld, synced to all clients).
 * <p>
 * PlayerVariables holds 197 public fields declared directly in the class: ZenmeVioDatapackCommandCommand reads them
 * by reflection with getDeclaredField, so they must stay public and must not move to a superclass. All numbers are
 * double. On death 58 "persistent" fields (progression, traits, technique, binds, settings) are carried over to
 * the respawned player; the other 139 (combat state, cooldowns, menu state, summon UUIDs) are copied only when
 * the player is cloned for another reason (returning from the End).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenmevioModVariables {
	/**
	 * Runs on the mod bus during common setup and adds both sync message types to ZenmevioMod's
	 * channel. syncPlayerVariables, syncData and syncMapVariables all send one of these two types.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		ZenmevioMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type with Forge. PLAYER_VARIABLES_CAPABILITY
	 * refers to that type through its CapabilityToken.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * This has no bus argument, so these handlers sit on the Forge event bus, where player events
	 * fire, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only where the level's m_5776_ is false, the same test MapVariables.syncData
			// uses. The player's own variables go first, then the map variables, both to this one
			// player.
			if (!event.getEntity().m_9236_().m_5776_()) {
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				syncMapVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Only player variables are resent here. The new entity holds what clonePlayer copied,
			// while MapVariables.clientSide is a static on the client and is not tied to the
			// player entity.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// A dimension change resends both sets. The map data is the same overworld instance
			// whichever dimension the player enters, because MapVariables.get always resolves the
			// overworld.
			if (!event.getEntity().m_9236_().m_5776_()) {
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				syncMapVariables(event.getEntity());
			}
		}

		// Sends the map variables to this one player (its client keeps them in MapVariables.clientSide).
		private static void syncMapVariables(Player player) {
			// A Player that is not a ServerPlayer has no connection, so nothing is sent.
			if (player instanceof ServerPlayer serverPlayer) {
				// Typed as SavedData because SavedDataSyncMessage accepts any SavedData. The type
				// argument 0 tells the receiver to decode the tag as MapVariables.
				SavedData mapdata = MapVariables.get(serverPlayer.m_9236_());
				if (mapdata != null)
					ZenmevioMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(0, mapdata));
			}
		}

		/**
		 * Fires when a new player entity replaces the old one. The new entity's capability is a
		 * fresh PlayerVariables holding the field initializers, so any field not copied here
		 * starts from its default.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are invalidated when it is removed; revive them so they can be read.
			event.getOriginal().reviveCaps();
			// If the original lacks the capability, orElse hands back defaults and those are
			// copied into the clone. If the clone lacks it, the copies go into a throwaway object
			// and the new player keeps nothing.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// This block is copied on every clone. A new PlayerVariables field has to go in this
			// block or the one below to survive a clone. It also has to appear in writeNBT,
			// readNBT and the client copy, or it is lost on save, on load or on the client.
			clone.AbilityChantFlow1 = original.AbilityChantFlow1;
			clone.AbilityChantFlow2 = original.AbilityChantFlow2;
			clone.AbilityChantFlow3 = original.AbilityChantFlow3;
			clone.AbilityChantFlow4 = original.AbilityChantFlow4;
			clone.AbilityChantFlow5 = original.AbilityChantFlow5;
			clone.AbilityChantFlow6 = original.AbilityChantFlow6;
			clone.AbilityChantFlow7 = original.AbilityChantFlow7;
			clone.AbilityChantFlow8 = original.AbilityChantFlow8;
			clone.AbilityChantFlow9 = original.AbilityChantFlow9;
			clone.AbilityChantFlow10 = original.AbilityChantFlow10;
			clone.AbilityChantFlow11 = original.AbilityChantFlow11;
			clone.AbilityChantFlow12 = original.AbilityChantFlow12;
			clone.AbilityChantFlow13 = original.AbilityChantFlow13;
			clone.AbilityChantFlow14 = original.AbilityChantFlow14;
			// Both fourteen-entry bind sets, AbilityNum and AbilityChantFlow, survive death.
			// AbilityToBind, the pending choice, is in the block below and does not.
			clone.AbilityNum1 = original.AbilityNum1;
			clone.AbilityNum2 = original.AbilityNum2;
			clone.AbilityNum3 = original.AbilityNum3;
			clone.AbilityNum4 = original.AbilityNum4;
			clone.AbilityNum5 = original.AbilityNum5;
			clone.AbilityNum6 = original.AbilityNum6;
			clone.AbilityNum7 = original.AbilityNum7;
			clone.AbilityNum8 = original.AbilityNum8;
			clone.AbilityNum9 = original.AbilityNum9;
			clone.AbilityNum10 = original.AbilityNum10;
			clone.AbilityNum11 = original.AbilityNum11;
			clone.AbilityNum12 = original.AbilityNum12;
			clone.AbilityNum13 = original.AbilityNum13;
			clone.AbilityNum14 = original.AbilityNum14;
			clone.BlessedByTheSparks = original.BlessedByTheSparks;
			clone.CEMastery = original.CEMastery;
			clone.CEMasteryXp = original.CEMasteryXp;
			clone.CurrentBindingVow = original.CurrentBindingVow;
			clone.CurrentQuest = original.CurrentQuest;
			// CursedEnegryMax is carried over but CursedEnegry is not. After a death the player
			// keeps the old maximum, e.g. 100, with a current value of 0.
			clone.CursedEnegryMax = original.CursedEnegryMax;
			clone.eyetype = original.eyetype;
			clone.FingersEaten = original.FingersEaten;
			clone.FleshArms = original.FleshArms;
			clone.InnateDamageBoost = original.InnateDamageBoost;
			clone.InnateMastery = original.InnateMastery;
			clone.InnateMasteryXp = original.InnateMasteryXp;
			// Level, xp and xpMaxLevel all carry over, so the xp total and its threshold stay
			// paired after a respawn.
			clone.Level = original.Level;
			clone.MeleeDamageBoost = original.MeleeDamageBoost;
			clone.MeleeMasteryXp = original.MeleeMasteryXp;
			clone.MinimumCEUsage = original.MinimumCEUsage;
			clone.OldUI = original.OldUI;
			// Output persists, so the step chosen with OutputMessage (0 to 220) survives death.
			clone.Output = original.Output;
			clone.PerfectBody = original.PerfectBody;
			clone.QuestProgression = original.QuestProgression;
			clone.RCTUnlocked = original.RCTUnlocked;
			clone.SixEyes = original.SixEyes;
			clone.StrengthMastery = original.StrengthMastery;
			// Technique is a String, and Strings are immutable, so sharing the reference between
			// old and new player cannot let one change the other.
			clone.Technique = original.Technique;
			clone.VesselTakenOver = original.VesselTakenOver;
			clone.WeaponDamageBoost = original.WeaponDamageBoost;
			clone.WeaponMastery = original.WeaponMastery;
			clone.WeaponMasteryXp = original.WeaponMasteryXp;
			clone.xp = original.xp;
			clone.xpMaxLevel = original.xpMaxLevel;
			// Runs only when the clone is not caused by a death. After a death every field below
			// falls back to its initializer: cooldowns 0, CombatMode and PresetSwich false,
			// AbilityToBind 0.
			if (!event.isWasDeath()) {
				clone.abilitycooldown1 = original.abilitycooldown1;
				clone.abilitycooldown2 = original.abilitycooldown2;
				clone.abilitycooldown3 = original.abilitycooldown3;
				clone.abilitycooldown4 = original.abilitycooldown4;
				clone.abilitycooldown5 = original.abilitycooldown5;
				clone.abilitycooldown6 = original.abilitycooldown6;
				clone.abilitycooldown7 = original.abilitycooldown7;
				clone.abilitycooldown8 = original.abilitycooldown8;
				clone.abilitycooldown9 = original.abilitycooldown9;
				clone.abilitycooldown10 = original.abilitycooldown10;
				clone.abilitycooldown11 = original.abilitycooldown11;
				clone.abilitycooldown12 = original.abilitycooldown12;
				clone.abilitycooldown13 = original.abilitycooldown13;
				clone.abilitycooldown14 = original.abilitycooldown14;
				clone.AbilityMenuDescribsion1 = original.AbilityMenuDescribsion1;
				clone.AbilityMenuDescribsion2 = original.AbilityMenuDescribsion2;
				clone.AbilityMenuDescribsion3 = original.AbilityMenuDescribsion3;
				clone.AbilityMenuDescribsion4 = original.AbilityMenuDescribsion4;
				clone.AbilityMenuDescribsion5 = original.AbilityMenuDescribsion5;
				clone.AbilityMenuDescribsion6 = original.AbilityMenuDescribsion6;
				clone.AbilityNumHeld = original.AbilityNumHeld;
				clone.AbilityTickCount = original.AbilityTickCount;
				clone.AbilityTickPerformanceFix = original.AbilityTickPerformanceFix;
				// Because AbilityToBind is dropped on death, a choice made before dying must be
				// made again. Until then bindKeySlot reads 0 and writes nothing.
				clone.AbilityToBind = original.AbilityToBind;
				clone.AbilityToBindChantFlow = original.AbilityToBindChantFlow;
				clone.AbilityToCast = original.AbilityToCast;
				clone.AbilityToggleNum = original.AbilityToggleNum;
				clone.AbilityToggleNum1 = original.AbilityToggleNum1;
				clone.AbilityToggleNum2 = original.AbilityToggleNum2;
				clone.AbilityToggleNum3 = original.AbilityToggleNum3;
				clone.AbilityToggleNum4 = original.AbilityToggleNum4;
				clone.AbilityToggleNum5 = original.AbilityToggleNum5;
				clone.AbilityToggleNum6 = original.AbilityToggleNum6;
				clone.AbilityToggleNum7 = original.AbilityToggleNum7;
				clone.AbilityToggleNum8 = original.AbilityToggleNum8;
				clone.AbilityToggleNum9 = original.AbilityToggleNum9;
				clone.AbilityToggleNum10 = original.AbilityToggleNum10;
				clone.AbilityToggleNum11 = original.AbilityToggleNum11;
				clone.AbilityToggleNum12 = original.AbilityToggleNum12;
				clone.AbilityToggleNum13 = original.AbilityToggleNum13;
				clone.AbilityToggleNum14 = original.AbilityToggleNum14;
				clone.ArmRenderBool = original.ArmRenderBool;
				clone.BlackFlashBool = original.BlackFlashBool;
				clone.BlackFlashScreenNum = original.BlackFlashScreenNum;
				// The summon UUID strings and stored coordinates are kept only for a non-death
				// clone. After a death they revert to their initializers.
				clone.BoggieWoggieUUID = original.BoggieWoggieUUID;
				clone.BoogieWoogieUUID = original.BoogieWoogieUUID;
				clone.Chant = original.Chant;
				clone.ChantNum = original.ChantNum;
				clone.ChantTickDown = original.ChantTickDown;
				// A respawned player is out of combat mode, and with PresetSwich also dropped, is
				// back on indexes 1 to 7.
				clone.CombatMode = original.CombatMode;
				clone.CooldownTicks = original.CooldownTicks;
				clone.CoordsOfCloneX = original.CoordsOfCloneX;
				clone.CoordsOfCloneY = original.CoordsOfCloneY;
				clone.CoordsOfCloneZ = original.CoordsOfCloneZ;
				clone.CoordsOfMechX = original.CoordsOfMechX;
				clone.CoordsOfMechY = original.CoordsOfMechY;
				clone.CoordsOfMechZ = original.CoordsOfMechZ;
				clone.CopyId = original.CopyId;
				clone.CopyNumHeld = original.CopyNumHeld;
				clone.CursedEnegry = original.CursedEnegry;
				clone.DamageValue = original.DamageValue;
				clone.DismantleNum = original.DismantleNum;
				clone.DivergenFist = original.DivergenFist;
				clone.DivergentFistNum = original.DivergentFistNum;
				clone.Divergentfisttimer = original.Divergentfisttimer;
				clone.DomainClashWinner = original.DomainClashWinner;
				clone.DomainExpansionBool = original.DomainExpansionBool;
				clone.DomainTimerFix = original.DomainTimerFix;
				clone.FlashHade = original.FlashHade;
				clone.Flow = original.Flow;
				clone.Focus = original.Focus;
				clone.GaurdaAttack = original.GaurdaAttack;
				clone.GaurdaTargetUUID = original.GaurdaTargetUUID;
				clone.GaurdaUUID = original.GaurdaUUID;
				clone.GrabBool = original.GrabBool;
				clone.GuiAbilityFlowChant1 = original.GuiAbilityFlowChant1;
				clone.GuiAbilityFlowChant2 = original.GuiAbilityFlowChant2;
				clone.GuiAbilityFlowChant3 = original.GuiAbilityFlowChant3;
				clone.GuiAbilityFlowChant4 = original.GuiAbilityFlowChant4;
				clone.GuiAbilityFlowChant5 = original.GuiAbilityFlowChant5;
				clone.GuiAbilityFlowChant6 = original.GuiAbilityFlowChant6;
				clone.GuiFlowChantToBind = original.GuiFlowChantToBind;
				clone.HeavyEndurance = original.HeavyEndurance;
				clone.holdability = original.holdability;
				clone.holdability1 = original.holdability1;
				clone.holdability2 = original.holdability2;
				clone.holdability3 = original.holdability3;
				clone.holdability4 = original.holdability4;
				clone.holdability5 = original.holdability5;
				clone.holdability6 = original.holdability6;
				clone.holdability7 = original.holdability7;
				clone.HRNum = original.HRNum;
				clone.InfinityToggled = original.InfinityToggled;
				clone.InMechamaruForm = original.InMechamaruForm;
				clone.LapseBlueFade = original.LapseBlueFade;
				clone.LastEntityHit = original.LastEntityHit;
				clone.MaxBlueTurnOff = original.MaxBlueTurnOff;
				clone.MaximumMeteorDone = original.MaximumMeteorDone;
				clone.MaximumMeteorSize = original.MaximumMeteorSize;
				clone.MaximumOutput = original.MaximumOutput;
				clone.MechamaruDrilMoveActive = original.MechamaruDrilMoveActive;
				clone.MechamaruPlayeCloneUUID = original.MechamaruPlayeCloneUUID;
				clone.MechamaruSheild = original.MechamaruSheild;
				clone.MechamaruUUID = original.MechamaruUUID;
				clone.MechDashNum = original.MechDashNum;
				clone.Menu = original.Menu;
				clone.MenuAbilitySlotId1 = original.MenuAbilitySlotId1;
				clone.MenuAbilitySlotId2 = original.MenuAbilitySlotId2;
				clone.MenuAbilitySlotId3 = original.MenuAbilitySlotId3;
				clone.MenuAbilitySlotId4 = original.MenuAbilitySlotId4;
				clone.MenuAbilitySlotId5 = original.MenuAbilitySlotId5;
				clone.MenuAbilitySlotId6 = original.MenuAbilitySlotId6;
				clone.PlayerHealthPre = original.PlayerHealthPre;
				clone.PresetSwich = original.PresetSwich;
				clone.RCT = original.RCT;
				clone.RCTAnimNum = original.RCTAnimNum;
				clone.RikaAttack = original.RikaAttack;
				clone.RikaTargetUUID = original.RikaTargetUUID;
				clone.RikaUUID = original.RikaUUID;
				clone.SimpleDomain = original.SimpleDomain;
				clone.SimpleDomainTry = original.SimpleDomainTry;
				clone.TickFix = original.TickFix;
				clone.toggledability1 = original.toggledability1;
				clone.toggledability2 = original.toggledability2;
				clone.toggledability3 = original.toggledability3;
				clone.toggledability4 = original.toggledability4;
				clone.toggledability5 = original.toggledability5;
				clone.toggledability6 = original.toggledability6;
				clone.toggledability7 = original.toggledability7;
				clone.toggledability8 = original.toggledability8;
				clone.toggledability9 = original.toggledability9;
				clone.toggledability10 = original.toggledability10;
				clone.toggledability11 = original.toggledability11;
				clone.toggledability12 = original.toggledability12;
				clone.toggledability13 = original.toggledability13;
				clone.toggledability14 = original.toggledability14;
				clone.UnlimitedVoidStunNum = original.UnlimitedVoidStunNum;
				clone.Veil = original.Veil;
				clone.WorldSlashNum = original.WorldSlashNum;
			}
		}
	}

	/**
	 * Resolved from the CapabilityToken's type argument. Every getCapability call in this code
	 * passes this one object, and the provider compares it by identity with ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is created per real player entity and owns that entity's single
	 * PlayerVariables. Without a bus argument its attach handler listens on the Forge bus.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer is excluded, so getCapability on one finds nothing and callers here fall
			// back to orElse defaults. The event also fires for client-side player entities; that
			// gives the client player the instance PlayerVariablesSyncMessage fills. The key names
			// this capability's entry in the player's saved data.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("zenmevio", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Final and never replaced. Every getCapability caller, every ifPresent write,
		 * serializeNBT and deserializeNBT all work on this same object. That is why the client
		 * sync copies field by field instead of swapping the object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The supplier always returns the same playerVariables, so every resolution of the
		 * optional yields one shared object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. cast() only adapts the generic type of the one stored
			// optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Used when the player is saved; the tag's keys are the field names written by
			// writeNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Applies a loaded tag in place on the existing object, so anyone already holding the
			// capability sees the loaded values.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain public mutable fields with no locking. The handlers in this package write them only
	 * inside enqueueWork, on the main thread of the side concerned.
	 */
	public static class PlayerVariables {
		/**
		 * AbilityChantFlow1 to 14 pair with AbilityNum1 to 14 by index. bindKeySlot writes both at
		 * the same index; for example, slot 2 with PresetSwich on fills index 9 of each.
		 */
		public double AbilityChantFlow1 = 0;
		public double AbilityChantFlow2 = 0;
		public double AbilityChantFlow3 = 0;
		public double AbilityChantFlow4 = 0;
		public double AbilityChantFlow5 = 0;
		public double AbilityChantFlow6 = 0;
		public double AbilityChantFlow7 = 0;
		public double AbilityChantFlow8 = 0;
		public double AbilityChantFlow9 = 0;
		public double AbilityChantFlow10 = 0;
		public double AbilityChantFlow11 = 0;
		public double AbilityChantFlow12 = 0;
		public double AbilityChantFlow13 = 0;
		public double AbilityChantFlow14 = 0;
		/**
		 * abilitycooldown1 to 14 are in clone's non-death block. A death resets all fourteen to 0,
		 * while a non-death clone keeps them.
		 */
		public double abilitycooldown1 = 0;
		public double abilitycooldown2 = 0;
		public double abilitycooldown3 = 0;
		public double abilitycooldown4 = 0;
		public double abilitycooldown5 = 0;
		public double abilitycooldown6 = 0;
		public double abilitycooldown7 = 0;
		public double abilitycooldown8 = 0;
		public double abilitycooldown9 = 0;
		public double abilitycooldown10 = 0;
		public double abilitycooldown11 = 0;
		public double abilitycooldown12 = 0;
		public double abilitycooldown13 = 0;
		public double abilitycooldown14 = 0;
		/**
		 * Six menu description strings, like the other menu-state fields, are not kept over death.
		 */
		public String AbilityMenuDescribsion1 = "";
		public String AbilityMenuDescribsion2 = "";
		public String AbilityMenuDescribsion3 = "";
		public String AbilityMenuDescribsion4 = "";
		public String AbilityMenuDescribsion5 = "";
		public String AbilityMenuDescribsion6 = "";
		/**
		 * Per bindKeySlot, index n holds the bind for key slot n with PresetSwich off, and index n
		 * + 7 with it on. 0 is the initial value before anything is bound.
		 */
		public double AbilityNum1 = 0;
		public double AbilityNum2 = 0;
		public double AbilityNum3 = 0;
		public double AbilityNum4 = 0;
		public double AbilityNum5 = 0;
		public double AbilityNum6 = 0;
		public double AbilityNum7 = 0;
		public double AbilityNum8 = 0;
		public double AbilityNum9 = 0;
		public double AbilityNum10 = 0;
		public double AbilityNum11 = 0;
		public double AbilityNum12 = 0;
		public double AbilityNum13 = 0;
		public double AbilityNum14 = 0;
		public double AbilityNumHeld = 0;
		public double AbilityTickCount = 0;
		public boolean AbilityTickPerformanceFix = false;
		/**
		 * bindKeySlot treats 0 here as nothing selected and returns without writing.
		 */
		public double AbilityToBind = 0;
		public double AbilityToBindChantFlow = 0;
		public double AbilityToCast = 0;
		public double AbilityToggleNum = 0;
		public double AbilityToggleNum1 = 0;
		public double AbilityToggleNum2 = 0;
		public double AbilityToggleNum3 = 0;
		public double AbilityToggleNum4 = 0;
		public double AbilityToggleNum5 = 0;
		public double AbilityToggleNum6 = 0;
		public double AbilityToggleNum7 = 0;
		public double AbilityToggleNum8 = 0;
		public double AbilityToggleNum9 = 0;
		public double AbilityToggleNum10 = 0;
		public double AbilityToggleNum11 = 0;
		public double AbilityToggleNum12 = 0;
		public double AbilityToggleNum13 = 0;
		public double AbilityToggleNum14 = 0;
		public boolean ArmRenderBool = false;
		public boolean BlackFlashBool = false;
		public double BlackFlashScreenNum = 0;
		public boolean BlessedByTheSparks = false;
		public String BoggieWoggieUUID = "";
		public String BoogieWoogieUUID = "";
		public double CEMastery = 0;
		public double CEMasteryXp = 0;
		public boolean Chant = false;
		public double ChantNum = 0;
		public double ChantTickDown = 0;
		/**
		 * Flipped by CombatModeMessage on type 0. It starts false and a death resets it to false.
		 */
		public boolean CombatMode = false;
		public double CooldownTicks = 0;
		public double CoordsOfCloneX = 0;
		public double CoordsOfCloneY = 0;
		public double CoordsOfCloneZ = 0;
		public double CoordsOfMechX = 0;
		public double CoordsOfMechY = 0;
		public double CoordsOfMechZ = 0;
		public double CopyId = 0;
		public double CopyNumHeld = 0;
		public double CurrentBindingVow = 0;
		/**
		 * QuestBoardButtonMessage sets this to buttonID + 1, so 1 to 10. It stays 0 until a quest
		 * is picked and is kept over death.
		 */
		public double CurrentQuest = 0;
		public double CursedEnegry = 0;
		/**
		 * A new player starts with CursedEnegry 0 against a CursedEnegryMax of 100.
		 */
		public double CursedEnegryMax = 100;
		public double DamageValue = 0;
		public double DismantleNum = 0;
		public boolean DivergenFist = false;
		public double DivergentFistNum = 0;
		public double Divergentfisttimer = 0;
		public String DomainClashWinner = "";
		public boolean DomainExpansionBool = false;
		public double DomainTimerFix = 0;
		/**
		 * 0 by default; SettingsButtonMessage sets values 1 to 5.
		 */
		public double eyetype = 0;
		public double FingersEaten = 0;
		public double FlashHade = 0;
		public boolean FleshArms = false;
		public boolean Flow = false;
		public double Focus = 0;
		public boolean GaurdaAttack = false;
		public String GaurdaTargetUUID = "";
		public String GaurdaUUID = "";
		public boolean GrabBool = false;
		public double GuiAbilityFlowChant1 = 0;
		public double GuiAbilityFlowChant2 = 0;
		public double GuiAbilityFlowChant3 = 0;
		public double GuiAbilityFlowChant4 = 0;
		public double GuiAbilityFlowChant5 = 0;
		public double GuiAbilityFlowChant6 = 0;
		public double GuiFlowChantToBind = 0;
		public boolean HeavyEndurance = false;
		public boolean holdability = false;
		public boolean holdability1 = false;
		public boolean holdability2 = false;
		public boolean holdability3 = false;
		public boolean holdability4 = false;
		public boolean holdability5 = false;
		public boolean holdability6 = false;
		public boolean holdability7 = false;
		public double HRNum = 0;
		public boolean InfinityToggled = false;
		public boolean InMechamaruForm = false;
		public double InnateDamageBoost = 0;
		public double InnateMastery = 0;
		public double InnateMasteryXp = 0;
		public double LapseBlueFade = 0;
		public String LastEntityHit = "";
		public double Level = 0;
		public boolean MaxBlueTurnOff = false;
		public boolean MaximumMeteorDone = false;
		public double MaximumMeteorSize = 0;
		public boolean MaximumOutput = false;
		public boolean MechamaruDrilMoveActive = false;
		public String MechamaruPlayeCloneUUID = "";
		public boolean MechamaruSheild = false;
		public String MechamaruUUID = "";
		public double MechDashNum = 0;
		public double MeleeDamageBoost = 0;
		public double MeleeMasteryXp = 0;
		public String Menu = "";
		public double MenuAbilitySlotId1 = 0;
		public double MenuAbilitySlotId2 = 0;
		public double MenuAbilitySlotId3 = 0;
		public double MenuAbilitySlotId4 = 0;
		public double MenuAbilitySlotId5 = 0;
		public double MenuAbilitySlotId6 = 0;
		public double MinimumCEUsage = 0;
		/**
		 * Flipped by settings button 4 before UIChangeProcedure runs; kept over death.
		 */
		public boolean OldUI = false;
		/**
		 * OutputMessage steps this by 20 from 0 and wraps it to 0 once it reaches 220.
		 */
		public double Output = 0;
		public boolean PerfectBody = false;
		public double PlayerHealthPre = 0;
		/**
		 * Flipped by PresetSwichMessage. bindKeySlot reads it to choose between indexes 1–7 and
		 * 8–14.
		 */
		public boolean PresetSwich = false;
		/**
		 * Reset to 0 whenever a quest board button picks a quest.
		 */
		public double QuestProgression = 0;
		public boolean RCT = false;
		public double RCTAnimNum = 0;
		public boolean RCTUnlocked = false;
		public boolean RikaAttack = false;
		public String RikaTargetUUID = "";
		public String RikaUUID = "";
		public boolean SimpleDomain = false;
		public boolean SimpleDomainTry = false;
		public boolean SixEyes = false;
		public double StrengthMastery = 0;
		public String Technique = "";
		public double TickFix = 0;
		public boolean toggledability1 = false;
		public boolean toggledability2 = false;
		public boolean toggledability3 = false;
		public boolean toggledability4 = false;
		public boolean toggledability5 = false;
		public boolean toggledability6 = false;
		public boolean toggledability7 = false;
		public boolean toggledability8 = false;
		public boolean toggledability9 = false;
		public boolean toggledability10 = false;
		public boolean toggledability11 = false;
		public boolean toggledability12 = false;
		public boolean toggledability13 = false;
		public boolean toggledability14 = false;
		public double UnlimitedVoidStunNum = 0;
		public boolean Veil = false;
		public boolean VesselTakenOver = false;
		public double WeaponDamageBoost = 0;
		public double WeaponMastery = 0;
		public double WeaponMasteryXp = 0;
		public double WorldSlashNum = 0;
		public double xp = 0;
		/**
		 * Starts at 100, and readNBT replaces any stored value of 0 or below with 100.
		 */
		public double xpMaxLevel = 100;

		// Only a server player has a client to send to; calls made on the client side do nothing.
		public void syncPlayerVariables(Entity entity) {
			// Sends a full snapshot of every field, not a diff. A caller that sets two fields and
			// syncs after each, as the quest board buttons do, sends two whole messages.
			// PacketDistributor.PLAYER limits delivery to this player's own client.
			if (entity instanceof ServerPlayer serverPlayer)
				ZenmevioMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under a key equal to its own name: doubles through m_128347_,
		 * booleans through m_128379_, strings through m_128359_. The same tag feeds the player's
		 * save and the sync message, so a key written here must be read under the same name in
		 * readNBT.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Key order has no effect, because readNBT looks each value up by name.
			nbt.m_128347_("AbilityChantFlow1", AbilityChantFlow1);
			nbt.m_128347_("AbilityChantFlow2", AbilityChantFlow2);
			nbt.m_128347_("AbilityChantFlow3", AbilityChantFlow3);
			nbt.m_128347_("AbilityChantFlow4", AbilityChantFlow4);
			nbt.m_128347_("AbilityChantFlow5", AbilityChantFlow5);
			nbt.m_128347_("AbilityChantFlow6", AbilityChantFlow6);
			nbt.m_128347_("AbilityChantFlow7", AbilityChantFlow7);
			nbt.m_128347_("AbilityChantFlow8", AbilityChantFlow8);
			nbt.m_128347_("AbilityChantFlow9", AbilityChantFlow9);
			nbt.m_128347_("AbilityChantFlow10", AbilityChantFlow10);
			nbt.m_128347_("AbilityChantFlow11", AbilityChantFlow11);
			nbt.m_128347_("AbilityChantFlow12", AbilityChantFlow12);
			nbt.m_128347_("AbilityChantFlow13", AbilityChantFlow13);
			nbt.m_128347_("AbilityChantFlow14", AbilityChantFlow14);
			nbt.m_128347_("abilitycooldown1", abilitycooldown1);
			nbt.m_128347_("abilitycooldown2", abilitycooldown2);
			nbt.m_128347_("abilitycooldown3", abilitycooldown3);
			nbt.m_128347_("abilitycooldown4", abilitycooldown4);
			nbt.m_128347_("abilitycooldown5", abilitycooldown5);
			nbt.m_128347_("abilitycooldown6", abilitycooldown6);
			nbt.m_128347_("abilitycooldown7", abilitycooldown7);
			nbt.m_128347_("abilitycooldown8", abilitycooldown8);
			nbt.m_128347_("abilitycooldown9", abilitycooldown9);
			nbt.m_128347_("abilitycooldown10", abilitycooldown10);
			nbt.m_128347_("abilitycooldown11", abilitycooldown11);
			nbt.m_128347_("abilitycooldown12", abilitycooldown12);
			nbt.m_128347_("abilitycooldown13", abilitycooldown13);
			nbt.m_128347_("abilitycooldown14", abilitycooldown14);
			nbt.m_128359_("AbilityMenuDescribsion1", AbilityMenuDescribsion1);
			nbt.m_128359_("AbilityMenuDescribsion2", AbilityMenuDescribsion2);
			nbt.m_128359_("AbilityMenuDescribsion3", AbilityMenuDescribsion3);
			nbt.m_128359_("AbilityMenuDescribsion4", AbilityMenuDescribsion4);
			nbt.m_128359_("AbilityMenuDescribsion5", AbilityMenuDescribsion5);
			nbt.m_128359_("AbilityMenuDescribsion6", AbilityMenuDescribsion6);
			nbt.m_128347_("AbilityNum1", AbilityNum1);
			nbt.m_128347_("AbilityNum2", AbilityNum2);
			nbt.m_128347_("AbilityNum3", AbilityNum3);
			nbt.m_128347_("AbilityNum4", AbilityNum4);
			nbt.m_128347_("AbilityNum5", AbilityNum5);
			nbt.m_128347_("AbilityNum6", AbilityNum6);
			nbt.m_128347_("AbilityNum7", AbilityNum7);
			nbt.m_128347_("AbilityNum8", AbilityNum8);
			nbt.m_128347_("AbilityNum9", AbilityNum9);
			nbt.m_128347_("AbilityNum10", AbilityNum10);
			nbt.m_128347_("AbilityNum11", AbilityNum11);
			nbt.m_128347_("AbilityNum12", AbilityNum12);
			nbt.m_128347_("AbilityNum13", AbilityNum13);
			nbt.m_128347_("AbilityNum14", AbilityNum14);
			nbt.m_128347_("AbilityNumHeld", AbilityNumHeld);
			nbt.m_128347_("AbilityTickCount", AbilityTickCount);
			nbt.m_128379_("AbilityTickPerformanceFix", AbilityTickPerformanceFix);
			nbt.m_128347_("AbilityToBind", AbilityToBind);
			nbt.m_128347_("AbilityToBindChantFlow", AbilityToBindChantFlow);
			nbt.m_128347_("AbilityToCast", AbilityToCast);
			nbt.m_128347_("AbilityToggleNum", AbilityToggleNum);
			nbt.m_128347_("AbilityToggleNum1", AbilityToggleNum1);
			nbt.m_128347_("AbilityToggleNum2", AbilityToggleNum2);
			nbt.m_128347_("AbilityToggleNum3", AbilityToggleNum3);
			nbt.m_128347_("AbilityToggleNum4", AbilityToggleNum4);
			nbt.m_128347_("AbilityToggleNum5", AbilityToggleNum5);
			nbt.m_128347_("AbilityToggleNum6", AbilityToggleNum6);
			nbt.m_128347_("AbilityToggleNum7", AbilityToggleNum7);
			nbt.m_128347_("AbilityToggleNum8", AbilityToggleNum8);
			nbt.m_128347_("AbilityToggleNum9", AbilityToggleNum9);
			nbt.m_128347_("AbilityToggleNum10", AbilityToggleNum10);
			nbt.m_128347_("AbilityToggleNum11", AbilityToggleNum11);
			nbt.m_128347_("AbilityToggleNum12", AbilityToggleNum12);
			nbt.m_128347_("AbilityToggleNum13", AbilityToggleNum13);
			nbt.m_128347_("AbilityToggleNum14", AbilityToggleNum14);
			nbt.m_128379_("ArmRenderBool", ArmRenderBool);
			nbt.m_128379_("BlackFlashBool", BlackFlashBool);
			nbt.m_128347_("BlackFlashScreenNum", BlackFlashScreenNum);
			nbt.m_128379_("BlessedByTheSparks", BlessedByTheSparks);
			nbt.m_128359_("BoggieWoggieUUID", BoggieWoggieUUID);
			nbt.m_128359_("BoogieWoogieUUID", BoogieWoogieUUID);
			nbt.m_128347_("CEMastery", CEMastery);
			nbt.m_128347_("CEMasteryXp", CEMasteryXp);
			nbt.m_128379_("Chant", Chant);
			nbt.m_128347_("ChantNum", ChantNum);
			nbt.m_128347_("ChantTickDown", ChantTickDown);
			nbt.m_128379_("CombatMode", CombatMode);
			nbt.m_128347_("CooldownTicks", CooldownTicks);
			nbt.m_128347_("CoordsOfCloneX", CoordsOfCloneX);
			nbt.m_128347_("CoordsOfCloneY", CoordsOfCloneY);
			nbt.m_128347_("CoordsOfCloneZ", CoordsOfCloneZ);
			nbt.m_128347_("CoordsOfMechX", CoordsOfMechX);
			nbt.m_128347_("CoordsOfMechY", CoordsOfMechY);
			nbt.m_128347_("CoordsOfMechZ", CoordsOfMechZ);
			nbt.m_128347_("CopyId", CopyId);
			nbt.m_128347_("CopyNumHeld", CopyNumHeld);
			nbt.m_128347_("CurrentBindingVow", CurrentBindingVow);
			nbt.m_128347_("CurrentQuest", CurrentQuest);
			nbt.m_128347_("CursedEnegry", CursedEnegry);
			nbt.m_128347_("CursedEnegryMax", CursedEnegryMax);
			nbt.m_128347_("DamageValue", DamageValue);
			nbt.m_128347_("DismantleNum", DismantleNum);
			nbt.m_128379_("DivergenFist", DivergenFist);
			nbt.m_128347_("DivergentFistNum", DivergentFistNum);
			nbt.m_128347_("Divergentfisttimer", Divergentfisttimer);
			nbt.m_128359_("DomainClashWinner", DomainClashWinner);
			nbt.m_128379_("DomainExpansionBool", DomainExpansionBool);
			nbt.m_128347_("DomainTimerFix", DomainTimerFix);
			nbt.m_128347_("eyetype", eyetype);
			nbt.m_128347_("FingersEaten", FingersEaten);
			nbt.m_128347_("FlashHade", FlashHade);
			nbt.m_128379_("FleshArms", FleshArms);
			nbt.m_128379_("Flow", Flow);
			nbt.m_128347_("Focus", Focus);
			nbt.m_128379_("GaurdaAttack", GaurdaAttack);
			nbt.m_128359_("GaurdaTargetUUID", GaurdaTargetUUID);
			nbt.m_128359_("GaurdaUUID", GaurdaUUID);
			nbt.m_128379_("GrabBool", GrabBool);
			nbt.m_128347_("GuiAbilityFlowChant1", GuiAbilityFlowChant1);
			nbt.m_128347_("GuiAbilityFlowChant2", GuiAbilityFlowChant2);
			nbt.m_128347_("GuiAbilityFlowChant3", GuiAbilityFlowChant3);
			nbt.m_128347_("GuiAbilityFlowChant4", GuiAbilityFlowChant4);
			nbt.m_128347_("GuiAbilityFlowChant5", GuiAbilityFlowChant5);
			nbt.m_128347_("GuiAbilityFlowChant6", GuiAbilityFlowChant6);
			nbt.m_128347_("GuiFlowChantToBind", GuiFlowChantToBind);
			nbt.m_128379_("HeavyEndurance", HeavyEndurance);
			nbt.m_128379_("holdability", holdability);
			nbt.m_128379_("holdability1", holdability1);
			nbt.m_128379_("holdability2", holdability2);
			nbt.m_128379_("holdability3", holdability3);
			nbt.m_128379_("holdability4", holdability4);
			nbt.m_128379_("holdability5", holdability5);
			nbt.m_128379_("holdability6", holdability6);
			nbt.m_128379_("holdability7", holdability7);
			nbt.m_128347_("HRNum", HRNum);
			nbt.m_128379_("InfinityToggled", InfinityToggled);
			nbt.m_128379_("InMechamaruForm", InMechamaruForm);
			nbt.m_128347_("InnateDamageBoost", InnateDamageBoost);
			nbt.m_128347_("InnateMastery", InnateMastery);
			nbt.m_128347_("InnateMasteryXp", InnateMasteryXp);
			nbt.m_128347_("LapseBlueFade", LapseBlueFade);
			nbt.m_128359_("LastEntityHit", LastEntityHit);
			nbt.m_128347_("Level", Level);
			nbt.m_128379_("MaxBlueTurnOff", MaxBlueTurnOff);
			nbt.m_128379_("MaximumMeteorDone", MaximumMeteorDone);
			nbt.m_128347_("MaximumMeteorSize", MaximumMeteorSize);
			nbt.m_128379_("MaximumOutput", MaximumOutput);
			nbt.m_128379_("MechamaruDrilMoveActive", MechamaruDrilMoveActive);
			nbt.m_128359_("MechamaruPlayeCloneUUID", MechamaruPlayeCloneUUID);
			nbt.m_128379_("MechamaruSheild", MechamaruSheild);
			nbt.m_128359_("MechamaruUUID", MechamaruUUID);
			nbt.m_128347_("MechDashNum", MechDashNum);
			nbt.m_128347_("MeleeDamageBoost", MeleeDamageBoost);
			nbt.m_128347_("MeleeMasteryXp", MeleeMasteryXp);
			nbt.m_128359_("Menu", Menu);
			nbt.m_128347_("MenuAbilitySlotId1", MenuAbilitySlotId1);
			nbt.m_128347_("MenuAbilitySlotId2", MenuAbilitySlotId2);
			nbt.m_128347_("MenuAbilitySlotId3", MenuAbilitySlotId3);
			nbt.m_128347_("MenuAbilitySlotId4", MenuAbilitySlotId4);
			nbt.m_128347_("MenuAbilitySlotId5", MenuAbilitySlotId5);
			nbt.m_128347_("MenuAbilitySlotId6", MenuAbilitySlotId6);
			nbt.m_128347_("MinimumCEUsage", MinimumCEUsage);
			nbt.m_128379_("OldUI", OldUI);
			nbt.m_128347_("Output", Output);
			nbt.m_128379_("PerfectBody", PerfectBody);
			nbt.m_128347_("PlayerHealthPre", PlayerHealthPre);
			nbt.m_128379_("PresetSwich", PresetSwich);
			nbt.m_128347_("QuestProgression", QuestProgression);
			nbt.m_128379_("RCT", RCT);
			nbt.m_128347_("RCTAnimNum", RCTAnimNum);
			nbt.m_128379_("RCTUnlocked", RCTUnlocked);
			nbt.m_128379_("RikaAttack", RikaAttack);
			nbt.m_128359_("RikaTargetUUID", RikaTargetUUID);
			nbt.m_128359_("RikaUUID", RikaUUID);
			nbt.m_128379_("SimpleDomain", SimpleDomain);
			nbt.m_128379_("SimpleDomainTry", SimpleDomainTry);
			nbt.m_128379_("SixEyes", SixEyes);
			nbt.m_128347_("StrengthMastery", StrengthMastery);
			nbt.m_128359_("Technique", Technique);
			nbt.m_128347_("TickFix", TickFix);
			nbt.m_128379_("toggledability1", toggledability1);
			nbt.m_128379_("toggledability2", toggledability2);
			nbt.m_128379_("toggledability3", toggledability3);
			nbt.m_128379_("toggledability4", toggledability4);
			nbt.m_128379_("toggledability5", toggledability5);
			nbt.m_128379_("toggledability6", toggledability6);
			nbt.m_128379_("toggledability7", toggledability7);
			nbt.m_128379_("toggledability8", toggledability8);
			nbt.m_128379_("toggledability9", toggledability9);
			nbt.m_128379_("toggledability10", toggledability10);
			nbt.m_128379_("toggledability11", toggledability11);
			nbt.m_128379_("toggledability12", toggledability12);
			nbt.m_128379_("toggledability13", toggledability13);
			nbt.m_128379_("toggledability14", toggledability14);
			nbt.m_128347_("UnlimitedVoidStunNum", UnlimitedVoidStunNum);
			nbt.m_128379_("Veil", Veil);
			nbt.m_128379_("VesselTakenOver", VesselTakenOver);
			nbt.m_128347_("WeaponDamageBoost", WeaponDamageBoost);
			nbt.m_128347_("WeaponMastery", WeaponMastery);
			nbt.m_128347_("WeaponMasteryXp", WeaponMasteryXp);
			nbt.m_128347_("WorldSlashNum", WorldSlashNum);
			nbt.m_128347_("xp", xp);
			nbt.m_128347_("xpMaxLevel", xpMaxLevel);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// If the tag is not a CompoundTag, the method returns with every field as it was, so a
			// fresh object keeps its initializers.
			if (!(tag instanceof CompoundTag nbt))
				return;
			// Each getter mirrors writeNBT's putter for the same key: m_128459_ for doubles,
			// m_128471_ for booleans, m_128461_ for strings.
			AbilityChantFlow1 = nbt.m_128459_("AbilityChantFlow1");
			AbilityChantFlow2 = nbt.m_128459_("AbilityChantFlow2");
			AbilityChantFlow3 = nbt.m_128459_("AbilityChantFlow3");
			AbilityChantFlow4 = nbt.m_128459_("AbilityChantFlow4");
			AbilityChantFlow5 = nbt.m_128459_("AbilityChantFlow5");
			AbilityChantFlow6 = nbt.m_128459_("AbilityChantFlow6");
			AbilityChantFlow7 = nbt.m_128459_("AbilityChantFlow7");
			AbilityChantFlow8 = nbt.m_128459_("AbilityChantFlow8");
			AbilityChantFlow9 = nbt.m_128459_("AbilityChantFlow9");
			AbilityChantFlow10 = nbt.m_128459_("AbilityChantFlow10");
			AbilityChantFlow11 = nbt.m_128459_("AbilityChantFlow11");
			AbilityChantFlow12 = nbt.m_128459_("AbilityChantFlow12");
			AbilityChantFlow13 = nbt.m_128459_("AbilityChantFlow13");
			AbilityChantFlow14 = nbt.m_128459_("AbilityChantFlow14");
			abilitycooldown1 = nbt.m_128459_("abilitycooldown1");
			abilitycooldown2 = nbt.m_128459_("abilitycooldown2");
			abilitycooldown3 = nbt.m_128459_("abilitycooldown3");
			abilitycooldown4 = nbt.m_128459_("abilitycooldown4");
			abilitycooldown5 = nbt.m_128459_("abilitycooldown5");
			abilitycooldown6 = nbt.m_128459_("abilitycooldown6");
			abilitycooldown7 = nbt.m_128459_("abilitycooldown7");
			abilitycooldown8 = nbt.m_128459_("abilitycooldown8");
			abilitycooldown9 = nbt.m_128459_("abilitycooldown9");
			abilitycooldown10 = nbt.m_128459_("abilitycooldown10");
			abilitycooldown11 = nbt.m_128459_("abilitycooldown11");
			abilitycooldown12 = nbt.m_128459_("abilitycooldown12");
			abilitycooldown13 = nbt.m_128459_("abilitycooldown13");
			abilitycooldown14 = nbt.m_128459_("abilitycooldown14");
			AbilityMenuDescribsion1 = nbt.m_128461_("AbilityMenuDescribsion1");
			AbilityMenuDescribsion2 = nbt.m_128461_("AbilityMenuDescribsion2");
			AbilityMenuDescribsion3 = nbt.m_128461_("AbilityMenuDescribsion3");
			AbilityMenuDescribsion4 = nbt.m_128461_("AbilityMenuDescribsion4");
			AbilityMenuDescribsion5 = nbt.m_128461_("AbilityMenuDescribsion5");
			AbilityMenuDescribsion6 = nbt.m_128461_("AbilityMenuDescribsion6");
			AbilityNum1 = nbt.m_128459_("AbilityNum1");
			AbilityNum2 = nbt.m_128459_("AbilityNum2");
			AbilityNum3 = nbt.m_128459_("AbilityNum3");
			AbilityNum4 = nbt.m_128459_("AbilityNum4");
			AbilityNum5 = nbt.m_128459_("AbilityNum5");
			AbilityNum6 = nbt.m_128459_("AbilityNum6");
			AbilityNum7 = nbt.m_128459_("AbilityNum7");
			AbilityNum8 = nbt.m_128459_("AbilityNum8");
			AbilityNum9 = nbt.m_128459_("AbilityNum9");
			AbilityNum10 = nbt.m_128459_("AbilityNum10");
			AbilityNum11 = nbt.m_128459_("AbilityNum11");
			AbilityNum12 = nbt.m_128459_("AbilityNum12");
			AbilityNum13 = nbt.m_128459_("AbilityNum13");
			AbilityNum14 = nbt.m_128459_("AbilityNum14");
			AbilityNumHeld = nbt.m_128459_("AbilityNumHeld");
			AbilityTickCount = nbt.m_128459_("AbilityTickCount");
			AbilityTickPerformanceFix = nbt.m_128471_("AbilityTickPerformanceFix");
			AbilityToBind = nbt.m_128459_("AbilityToBind");
			AbilityToBindChantFlow = nbt.m_128459_("AbilityToBindChantFlow");
			AbilityToCast = nbt.m_128459_("AbilityToCast");
			AbilityToggleNum = nbt.m_128459_("AbilityToggleNum");
			AbilityToggleNum1 = nbt.m_128459_("AbilityToggleNum1");
			AbilityToggleNum2 = nbt.m_128459_("AbilityToggleNum2");
			AbilityToggleNum3 = nbt.m_128459_("AbilityToggleNum3");
			AbilityToggleNum4 = nbt.m_128459_("AbilityToggleNum4");
			AbilityToggleNum5 = nbt.m_128459_("AbilityToggleNum5");
			AbilityToggleNum6 = nbt.m_128459_("AbilityToggleNum6");
			AbilityToggleNum7 = nbt.m_128459_("AbilityToggleNum7");
			AbilityToggleNum8 = nbt.m_128459_("AbilityToggleNum8");
			AbilityToggleNum9 = nbt.m_128459_("AbilityToggleNum9");
			AbilityToggleNum10 = nbt.m_128459_("AbilityToggleNum10");
			AbilityToggleNum11 = nbt.m_128459_("AbilityToggleNum11");
			AbilityToggleNum12 = nbt.m_128459_("AbilityToggleNum12");
			AbilityToggleNum13 = nbt.m_128459_("AbilityToggleNum13");
			AbilityToggleNum14 = nbt.m_128459_("AbilityToggleNum14");
			ArmRenderBool = nbt.m_128471_("ArmRenderBool");
			BlackFlashBool = nbt.m_128471_("BlackFlashBool");
			BlackFlashScreenNum = nbt.m_128459_("BlackFlashScreenNum");
			BlessedByTheSparks = nbt.m_128471_("BlessedByTheSparks");
			BoggieWoggieUUID = nbt.m_128461_("BoggieWoggieUUID");
			BoogieWoogieUUID = nbt.m_128461_("BoogieWoogieUUID");
			CEMastery = nbt.m_128459_("CEMastery");
			CEMasteryXp = nbt.m_128459_("CEMasteryXp");
			Chant = nbt.m_128471_("Chant");
			ChantNum = nbt.m_128459_("ChantNum");
			ChantTickDown = nbt.m_128459_("ChantTickDown");
			// CombatMode is saved and restored here, so it survives logging out and back in; only
			// a death-clone resets it.
			CombatMode = nbt.m_128471_("CombatMode");
			CooldownTicks = nbt.m_128459_("CooldownTicks");
			CoordsOfCloneX = nbt.m_128459_("CoordsOfCloneX");
			CoordsOfCloneY = nbt.m_128459_("CoordsOfCloneY");
			CoordsOfCloneZ = nbt.m_128459_("CoordsOfCloneZ");
			CoordsOfMechX = nbt.m_128459_("CoordsOfMechX");
			CoordsOfMechY = nbt.m_128459_("CoordsOfMechY");
			CoordsOfMechZ = nbt.m_128459_("CoordsOfMechZ");
			CopyId = nbt.m_128459_("CopyId");
			CopyNumHeld = nbt.m_128459_("CopyNumHeld");
			CurrentBindingVow = nbt.m_128459_("CurrentBindingVow");
			CurrentQuest = nbt.m_128459_("CurrentQuest");
			CursedEnegry = nbt.m_128459_("CursedEnegry");
			CursedEnegryMax = nbt.m_128459_("CursedEnegryMax");
			DamageValue = nbt.m_128459_("DamageValue");
			DismantleNum = nbt.m_128459_("DismantleNum");
			DivergenFist = nbt.m_128471_("DivergenFist");
			DivergentFistNum = nbt.m_128459_("DivergentFistNum");
			Divergentfisttimer = nbt.m_128459_("Divergentfisttimer");
			DomainClashWinner = nbt.m_128461_("DomainClashWinner");
			DomainExpansionBool = nbt.m_128471_("DomainExpansionBool");
			DomainTimerFix = nbt.m_128459_("DomainTimerFix");
			eyetype = nbt.m_128459_("eyetype");
			FingersEaten = nbt.m_128459_("FingersEaten");
			FlashHade = nbt.m_128459_("FlashHade");
			FleshArms = nbt.m_128471_("FleshArms");
			Flow = nbt.m_128471_("Flow");
			Focus = nbt.m_128459_("Focus");
			GaurdaAttack = nbt.m_128471_("GaurdaAttack");
			GaurdaTargetUUID = nbt.m_128461_("GaurdaTargetUUID");
			GaurdaUUID = nbt.m_128461_("GaurdaUUID");
			GrabBool = nbt.m_128471_("GrabBool");
			GuiAbilityFlowChant1 = nbt.m_128459_("GuiAbilityFlowChant1");
			GuiAbilityFlowChant2 = nbt.m_128459_("GuiAbilityFlowChant2");
			GuiAbilityFlowChant3 = nbt.m_128459_("GuiAbilityFlowChant3");
			GuiAbilityFlowChant4 = nbt.m_128459_("GuiAbilityFlowChant4");
			GuiAbilityFlowChant5 = nbt.m_128459_("GuiAbilityFlowChant5");
			GuiAbilityFlowChant6 = nbt.m_128459_("GuiAbilityFlowChant6");
			GuiFlowChantToBind = nbt.m_128459_("GuiFlowChantToBind");
			HeavyEndurance = nbt.m_128471_("HeavyEndurance");
			holdability = nbt.m_128471_("holdability");
			holdability1 = nbt.m_128471_("holdability1");
			holdability2 = nbt.m_128471_("holdability2");
			holdability3 = nbt.m_128471_("holdability3");
			holdability4 = nbt.m_128471_("holdability4");
			holdability5 = nbt.m_128471_("holdability5");
			holdability6 = nbt.m_128471_("holdability6");
			holdability7 = nbt.m_128471_("holdability7");
			HRNum = nbt.m_128459_("HRNum");
			InfinityToggled = nbt.m_128471_("InfinityToggled");
			InMechamaruForm = nbt.m_128471_("InMechamaruForm");
			InnateDamageBoost = nbt.m_128459_("InnateDamageBoost");
			InnateMastery = nbt.m_128459_("InnateMastery");
			InnateMasteryXp = nbt.m_128459_("InnateMasteryXp");
			LapseBlueFade = nbt.m_128459_("LapseBlueFade");
			LastEntityHit = nbt.m_128461_("LastEntityHit");
			Level = nbt.m_128459_("Level");
			MaxBlueTurnOff = nbt.m_128471_("MaxBlueTurnOff");
			MaximumMeteorDone = nbt.m_128471_("MaximumMeteorDone");
			MaximumMeteorSize = nbt.m_128459_("MaximumMeteorSize");
			MaximumOutput = nbt.m_128471_("MaximumOutput");
			MechamaruDrilMoveActive = nbt.m_128471_("MechamaruDrilMoveActive");
			MechamaruPlayeCloneUUID = nbt.m_128461_("MechamaruPlayeCloneUUID");
			MechamaruSheild = nbt.m_128471_("MechamaruSheild");
			MechamaruUUID = nbt.m_128461_("MechamaruUUID");
			MechDashNum = nbt.m_128459_("MechDashNum");
			MeleeDamageBoost = nbt.m_128459_("MeleeDamageBoost");
			MeleeMasteryXp = nbt.m_128459_("MeleeMasteryXp");
			Menu = nbt.m_128461_("Menu");
			MenuAbilitySlotId1 = nbt.m_128459_("MenuAbilitySlotId1");
			MenuAbilitySlotId2 = nbt.m_128459_("MenuAbilitySlotId2");
			MenuAbilitySlotId3 = nbt.m_128459_("MenuAbilitySlotId3");
			MenuAbilitySlotId4 = nbt.m_128459_("MenuAbilitySlotId4");
			MenuAbilitySlotId5 = nbt.m_128459_("MenuAbilitySlotId5");
			MenuAbilitySlotId6 = nbt.m_128459_("MenuAbilitySlotId6");
			MinimumCEUsage = nbt.m_128459_("MinimumCEUsage");
			OldUI = nbt.m_128471_("OldUI");
			Output = nbt.m_128459_("Output");
			PerfectBody = nbt.m_128471_("PerfectBody");
			PlayerHealthPre = nbt.m_128459_("PlayerHealthPre");
			PresetSwich = nbt.m_128471_("PresetSwich");
			QuestProgression = nbt.m_128459_("QuestProgression");
			RCT = nbt.m_128471_("RCT");
			RCTAnimNum = nbt.m_128459_("RCTAnimNum");
			RCTUnlocked = nbt.m_128471_("RCTUnlocked");
			RikaAttack = nbt.m_128471_("RikaAttack");
			RikaTargetUUID = nbt.m_128461_("RikaTargetUUID");
			RikaUUID = nbt.m_128461_("RikaUUID");
			SimpleDomain = nbt.m_128471_("SimpleDomain");
			SimpleDomainTry = nbt.m_128471_("SimpleDomainTry");
			SixEyes = nbt.m_128471_("SixEyes");
			StrengthMastery = nbt.m_128459_("StrengthMastery");
			Technique = nbt.m_128461_("Technique");
			TickFix = nbt.m_128459_("TickFix");
			toggledability1 = nbt.m_128471_("toggledability1");
			toggledability2 = nbt.m_128471_("toggledability2");
			toggledability3 = nbt.m_128471_("toggledability3");
			toggledability4 = nbt.m_128471_("toggledability4");
			toggledability5 = nbt.m_128471_("toggledability5");
			toggledability6 = nbt.m_128471_("toggledability6");
			toggledability7 = nbt.m_128471_("toggledability7");
			toggledability8 = nbt.m_128471_("toggledability8");
			toggledability9 = nbt.m_128471_("toggledability9");
			toggledability10 = nbt.m_128471_("toggledability10");
			toggledability11 = nbt.m_128471_("toggledability11");
			toggledability12 = nbt.m_128471_("toggledability12");
			toggledability13 = nbt.m_128471_("toggledability13");
			toggledability14 = nbt.m_128471_("toggledability14");
			UnlimitedVoidStunNum = nbt.m_128459_("UnlimitedVoidStunNum");
			Veil = nbt.m_128471_("Veil");
			VesselTakenOver = nbt.m_128471_("VesselTakenOver");
			WeaponDamageBoost = nbt.m_128459_("WeaponDamageBoost");
			WeaponMastery = nbt.m_128459_("WeaponMastery");
			WeaponMasteryXp = nbt.m_128459_("WeaponMasteryXp");
			WorldSlashNum = nbt.m_128459_("WorldSlashNum");
			xp = nbt.m_128459_("xp");
			// A stored 0 (e.g. a save without this key) would make QuestRightClickedProcedure's level-up loop
			// (while xpMaxLevel <= xp) never end, so it falls back to the default 100.
			xpMaxLevel = nbt.m_128459_("xpMaxLevel") > 0 ? nbt.m_128459_("xpMaxLevel") : 100;
		}
	}

	/**
	 * A server-to-client snapshot of one player's PlayerVariables, encoded as the same NBT tag
	 * writeNBT produces for saving.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sender this is the live capability object, since the constructor stores the
		 * reference it is given. On the receiver it is a new object decoded from the tag.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding goes through readNBT, so its fallback also applies to synced data: an
			// xpMaxLevel of 0 on the server arrives as 100.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds and returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only when received on the client. The same type arriving at the server is
				// marked handled and otherwise ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// No local player yet (still joining): nothing to copy into.
					if (Minecraft.m_91087_().f_91074_ == null)
						return;
					// Copies into the client player's existing capability object, because the
					// provider keeps it in a final field. If the client player lacks the
					// capability, the values go into a throwaway object.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Every field is copied, the non-persistent ones included, so the client
					// mirrors the server after each sync. A field missing from this list would
					// stay at its initializer on the client.
					variables.AbilityChantFlow1 = message.data.AbilityChantFlow1;
					variables.AbilityChantFlow2 = message.data.AbilityChantFlow2;
					variables.AbilityChantFlow3 = message.data.AbilityChantFlow3;
					variables.AbilityChantFlow4 = message.data.AbilityChantFlow4;
					variables.AbilityChantFlow5 = message.data.AbilityChantFlow5;
					variables.AbilityChantFlow6 = message.data.AbilityChantFlow6;
					variables.AbilityChantFlow7 = message.data.AbilityChantFlow7;
					variables.AbilityChantFlow8 = message.data.AbilityChantFlow8;
					variables.AbilityChantFlow9 = message.data.AbilityChantFlow9;
					variables.AbilityChantFlow10 = message.data.AbilityChantFlow10;
					variables.AbilityChantFlow11 = message.data.AbilityChantFlow11;
					variables.AbilityChantFlow12 = message.data.AbilityChantFlow12;
					variables.AbilityChantFlow13 = message.data.AbilityChantFlow13;
					variables.AbilityChantFlow14 = message.data.AbilityChantFlow14;
					variables.abilitycooldown1 = message.data.abilitycooldown1;
					variables.abilitycooldown2 = message.data.abilitycooldown2;
					variables.abilitycooldown3 = message.data.abilitycooldown3;
					variables.abilitycooldown4 = message.data.abilitycooldown4;
					variables.abilitycooldown5 = message.data.abilitycooldown5;
					variables.abilitycooldown6 = message.data.abilitycooldown6;
					variables.abilitycooldown7 = message.data.abilitycooldown7;
					variables.abilitycooldown8 = message.data.abilitycooldown8;
					variables.abilitycooldown9 = message.data.abilitycooldown9;
					variables.abilitycooldown10 = message.data.abilitycooldown10;
					variables.abilitycooldown11 = message.data.abilitycooldown11;
					variables.abilitycooldown12 = message.data.abilitycooldown12;
					variables.abilitycooldown13 = message.data.abilitycooldown13;
					variables.abilitycooldown14 = message.data.abilitycooldown14;
					variables.AbilityMenuDescribsion1 = message.data.AbilityMenuDescribsion1;
					variables.AbilityMenuDescribsion2 = message.data.AbilityMenuDescribsion2;
					variables.AbilityMenuDescribsion3 = message.data.AbilityMenuDescribsion3;
					variables.AbilityMenuDescribsion4 = message.data.AbilityMenuDescribsion4;
					variables.AbilityMenuDescribsion5 = message.data.AbilityMenuDescribsion5;
					variables.AbilityMenuDescribsion6 = message.data.AbilityMenuDescribsion6;
					variables.AbilityNum1 = message.data.AbilityNum1;
					variables.AbilityNum2 = message.data.AbilityNum2;
					variables.AbilityNum3 = message.data.AbilityNum3;
					variables.AbilityNum4 = message.data.AbilityNum4;
					variables.AbilityNum5 = message.data.AbilityNum5;
					variables.AbilityNum6 = message.data.AbilityNum6;
					variables.AbilityNum7 = message.data.AbilityNum7;
					variables.AbilityNum8 = message.data.AbilityNum8;
					variables.AbilityNum9 = message.data.AbilityNum9;
					variables.AbilityNum10 = message.data.AbilityNum10;
					variables.AbilityNum11 = message.data.AbilityNum11;
					variables.AbilityNum12 = message.data.AbilityNum12;
					variables.AbilityNum13 = message.data.AbilityNum13;
					variables.AbilityNum14 = message.data.AbilityNum14;
					variables.AbilityNumHeld = message.data.AbilityNumHeld;
					variables.AbilityTickCount = message.data.AbilityTickCount;
					variables.AbilityTickPerformanceFix = message.data.AbilityTickPerformanceFix;
					variables.AbilityToBind = message.data.AbilityToBind;
					variables.AbilityToBindChantFlow = message.data.AbilityToBindChantFlow;
					variables.AbilityToCast = message.data.AbilityToCast;
					variables.AbilityToggleNum = message.data.AbilityToggleNum;
					variables.AbilityToggleNum1 = message.data.AbilityToggleNum1;
					variables.AbilityToggleNum2 = message.data.AbilityToggleNum2;
					variables.AbilityToggleNum3 = message.data.AbilityToggleNum3;
					variables.AbilityToggleNum4 = message.data.AbilityToggleNum4;
					variables.AbilityToggleNum5 = message.data.AbilityToggleNum5;
					variables.AbilityToggleNum6 = message.data.AbilityToggleNum6;
					variables.AbilityToggleNum7 = message.data.AbilityToggleNum7;
					variables.AbilityToggleNum8 = message.data.AbilityToggleNum8;
					variables.AbilityToggleNum9 = message.data.AbilityToggleNum9;
					variables.AbilityToggleNum10 = message.data.AbilityToggleNum10;
					variables.AbilityToggleNum11 = message.data.AbilityToggleNum11;
					variables.AbilityToggleNum12 = message.data.AbilityToggleNum12;
					variables.AbilityToggleNum13 = message.data.AbilityToggleNum13;
					variables.AbilityToggleNum14 = message.data.AbilityToggleNum14;
					variables.ArmRenderBool = message.data.ArmRenderBool;
					variables.BlackFlashBool = message.data.BlackFlashBool;
					variables.BlackFlashScreenNum = message.data.BlackFlashScreenNum;
					variables.BlessedByTheSparks = message.data.BlessedByTheSparks;
					variables.BoggieWoggieUUID = message.data.BoggieWoggieUUID;
					variables.BoogieWoogieUUID = message.data.BoogieWoogieUUID;
					variables.CEMastery = message.data.CEMastery;
					variables.CEMasteryXp = message.data.CEMasteryXp;
					variables.Chant = message.data.Chant;
					variables.ChantNum = message.data.ChantNum;
					variables.ChantTickDown = message.data.ChantTickDown;
					variables.CombatMode = message.data.CombatMode;
					variables.CooldownTicks = message.data.CooldownTicks;
					variables.CoordsOfCloneX = message.data.CoordsOfCloneX;
					variables.CoordsOfCloneY = message.data.CoordsOfCloneY;
					variables.CoordsOfCloneZ = message.data.CoordsOfCloneZ;
					variables.CoordsOfMechX = message.data.CoordsOfMechX;
					variables.CoordsOfMechY = message.data.CoordsOfMechY;
					variables.CoordsOfMechZ = message.data.CoordsOfMechZ;
					variables.CopyId = message.data.CopyId;
					variables.CopyNumHeld = message.data.CopyNumHeld;
					variables.CurrentBindingVow = message.data.CurrentBindingVow;
					variables.CurrentQuest = message.data.CurrentQuest;
					variables.CursedEnegry = message.data.CursedEnegry;
					variables.CursedEnegryMax = message.data.CursedEnegryMax;
					variables.DamageValue = message.data.DamageValue;
					variables.DismantleNum = message.data.DismantleNum;
					variables.DivergenFist = message.data.DivergenFist;
					variables.DivergentFistNum = message.data.DivergentFistNum;
					variables.Divergentfisttimer = message.data.Divergentfisttimer;
					variables.DomainClashWinner = message.data.DomainClashWinner;
					variables.DomainExpansionBool = message.data.DomainExpansionBool;
					variables.DomainTimerFix = message.data.DomainTimerFix;
					variables.eyetype = message.data.eyetype;
					variables.FingersEaten = message.data.FingersEaten;
					variables.FlashHade = message.data.FlashHade;
					variables.FleshArms = message.data.FleshArms;
					variables.Flow = message.data.Flow;
					variables.Focus = message.data.Focus;
					variables.GaurdaAttack = message.data.GaurdaAttack;
					variables.GaurdaTargetUUID = message.data.GaurdaTargetUUID;
					variables.GaurdaUUID = message.data.GaurdaUUID;
					variables.GrabBool = message.data.GrabBool;
					variables.GuiAbilityFlowChant1 = message.data.GuiAbilityFlowChant1;
					variables.GuiAbilityFlowChant2 = message.data.GuiAbilityFlowChant2;
					variables.GuiAbilityFlowChant3 = message.data.GuiAbilityFlowChant3;
					variables.GuiAbilityFlowChant4 = message.data.GuiAbilityFlowChant4;
					variables.GuiAbilityFlowChant5 = message.data.GuiAbilityFlowChant5;
					variables.GuiAbilityFlowChant6 = message.data.GuiAbilityFlowChant6;
					variables.GuiFlowChantToBind = message.data.GuiFlowChantToBind;
					variables.HeavyEndurance = message.data.HeavyEndurance;
					variables.holdability = message.data.holdability;
					variables.holdability1 = message.data.holdability1;
					variables.holdability2 = message.data.holdability2;
					variables.holdability3 = message.data.holdability3;
					variables.holdability4 = message.data.holdability4;
					variables.holdability5 = message.data.holdability5;
					variables.holdability6 = message.data.holdability6;
					variables.holdability7 = message.data.holdability7;
					variables.HRNum = message.data.HRNum;
					variables.InfinityToggled = message.data.InfinityToggled;
					variables.InMechamaruForm = message.data.InMechamaruForm;
					variables.InnateDamageBoost = message.data.InnateDamageBoost;
					variables.InnateMastery = message.data.InnateMastery;
					variables.InnateMasteryXp = message.data.InnateMasteryXp;
					variables.LapseBlueFade = message.data.LapseBlueFade;
					variables.LastEntityHit = message.data.LastEntityHit;
					variables.Level = message.data.Level;
					variables.MaxBlueTurnOff = message.data.MaxBlueTurnOff;
					variables.MaximumMeteorDone = message.data.MaximumMeteorDone;
					variables.MaximumMeteorSize = message.data.MaximumMeteorSize;
					variables.MaximumOutput = message.data.MaximumOutput;
					variables.MechamaruDrilMoveActive = message.data.MechamaruDrilMoveActive;
					variables.MechamaruPlayeCloneUUID = message.data.MechamaruPlayeCloneUUID;
					variables.MechamaruSheild = message.data.MechamaruSheild;
					variables.MechamaruUUID = message.data.MechamaruUUID;
					variables.MechDashNum = message.data.MechDashNum;
					variables.MeleeDamageBoost = message.data.MeleeDamageBoost;
					variables.MeleeMasteryXp = message.data.MeleeMasteryXp;
					variables.Menu = message.data.Menu;
					variables.MenuAbilitySlotId1 = message.data.MenuAbilitySlotId1;
					variables.MenuAbilitySlotId2 = message.data.MenuAbilitySlotId2;
					variables.MenuAbilitySlotId3 = message.data.MenuAbilitySlotId3;
					variables.MenuAbilitySlotId4 = message.data.MenuAbilitySlotId4;
					variables.MenuAbilitySlotId5 = message.data.MenuAbilitySlotId5;
					variables.MenuAbilitySlotId6 = message.data.MenuAbilitySlotId6;
					variables.MinimumCEUsage = message.data.MinimumCEUsage;
					variables.OldUI = message.data.OldUI;
					variables.Output = message.data.Output;
					variables.PerfectBody = message.data.PerfectBody;
					variables.PlayerHealthPre = message.data.PlayerHealthPre;
					variables.PresetSwich = message.data.PresetSwich;
					variables.QuestProgression = message.data.QuestProgression;
					variables.RCT = message.data.RCT;
					variables.RCTAnimNum = message.data.RCTAnimNum;
					variables.RCTUnlocked = message.data.RCTUnlocked;
					variables.RikaAttack = message.data.RikaAttack;
					variables.RikaTargetUUID = message.data.RikaTargetUUID;
					variables.RikaUUID = message.data.RikaUUID;
					variables.SimpleDomain = message.data.SimpleDomain;
					variables.SimpleDomainTry = message.data.SimpleDomainTry;
					variables.SixEyes = message.data.SixEyes;
					variables.StrengthMastery = message.data.StrengthMastery;
					variables.Technique = message.data.Technique;
					variables.TickFix = message.data.TickFix;
					variables.toggledability1 = message.data.toggledability1;
					variables.toggledability2 = message.data.toggledability2;
					variables.toggledability3 = message.data.toggledability3;
					variables.toggledability4 = message.data.toggledability4;
					variables.toggledability5 = message.data.toggledability5;
					variables.toggledability6 = message.data.toggledability6;
					variables.toggledability7 = message.data.toggledability7;
					variables.toggledability8 = message.data.toggledability8;
					variables.toggledability9 = message.data.toggledability9;
					variables.toggledability10 = message.data.toggledability10;
					variables.toggledability11 = message.data.toggledability11;
					variables.toggledability12 = message.data.toggledability12;
					variables.toggledability13 = message.data.toggledability13;
					variables.toggledability14 = message.data.toggledability14;
					variables.UnlimitedVoidStunNum = message.data.UnlimitedVoidStunNum;
					variables.Veil = message.data.Veil;
					variables.VesselTakenOver = message.data.VesselTakenOver;
					variables.WeaponDamageBoost = message.data.WeaponDamageBoost;
					variables.WeaponMastery = message.data.WeaponMastery;
					variables.WeaponMasteryXp = message.data.WeaponMasteryXp;
					variables.WorldSlashNum = message.data.WorldSlashNum;
					variables.xp = message.data.xp;
					variables.xpMaxLevel = message.data.xpMaxLevel;
				}
			});
			// Marked handled on both sides, including the server case that does nothing.
			context.setPacketHandled(true);
		}
	}

	/**
	 * World-wide settings, kept once per server in the overworld's data storage and mirrored on
	 * each client through the static clientSide instance.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The name the overworld's storage lookup uses. Under a different name, get would find
		 * nothing stored and fall to MapVariables::new.
		 */
		public static final String DATA_NAME = "zenmevio_mapvars";
		// Read by the terrain-destroying abilities; nothing in the mod writes it, so this default decides whether
		// they break blocks.
		public boolean WorldDestruction = true;

		/**
		 * Used as the loader passed to the storage lookup and by SavedDataSyncMessage's decoder.
		 * Both start from a new instance and then apply the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Reads the same key m_7176_ writes, so save, load and sync all agree on one name.
			WorldDestruction = nbt.m_128471_("WorldDestruction");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("WorldDestruction", WorldDestruction);
			return nbt;
		}

		/**
		 * Call this after changing a field. m_77762_ runs first; then, on a level whose m_5776_ is
		 * false, the data goes to every connected client via PacketDistributor.ALL. On a client
		 * level only the m_77762_ call happens.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				ZenmevioMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Static and package-private, and replaced as a whole by SavedDataSyncMessage's handler.
		 * Before the first sync it is a fresh MapVariables, so client code sees WorldDestruction
		 * true until the server's value arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Any server-side accessor reaches the overworld's storage through its server, so
				// every dimension shares one MapVariables. The lookup is given both
				// MapVariables.load and MapVariables::new.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any other accessor gets clientSide. syncData on a client level sends nothing, so
				// changes made there stay local.
				return clientSide;
			}
		}
	}

	/**
	 * Carries one SavedData as a type int plus an optional tag. Only type 0, MapVariables, is
	 * decoded and applied.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		/**
		 * Not final because the decoding constructor sets it only when a tag is present and the
		 * type is 0.
		 */
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			// A null tag, or a type other than 0, leaves data null, and the handler then skips the
			// message.
			if (nbt != null && this.type == 0)
				this.data = MapVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// A null data writes a null tag, which the decoder reads back as null, so the message
			// changes nothing on arrival.
			buffer.m_130079_(message.data != null ? message.data.m_7176_(new CompoundTag()) : null);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// All three conditions must hold: received on the client, type 0, and data decoded
				// as MapVariables. The whole instance then replaces clientSide, not just its
				// fields.
				if (!context.getDirection().getReceptionSide().isServer() && message.type == 0 && message.data instanceof MapVariables mapVariables)
					MapVariables.clientSide = mapVariables;
			});
			// Marked handled whether or not the data was applied.
			context.setPacketHandled(true);
		}
	}
}
