/*
 * Declares the mod's entity types as deferred registry entries and handles the two mod-bus events
 * that finish setting them up. Each static field passes a configured EntityType.Builder to the
 * private register helper. The helper queues a supplier on REGISTRY, so the builder becomes an
 * EntityType only when Forge runs that supplier during registration; after that, the field's get()
 * returns it. Effect and character types use MONSTER or CREATURE with an update interval of 3,
 * while projectile types use MISC with an interval of 1. Only the MONSTER and CREATURE types get a
 * static init() call in common setup and an attribute entry in registerAttributes.
 */
package zenmevio.init;

import zenmevio.entity.DisasterFlamePillarFireProjEntity;
import zenmevio.entity.DisasterFlamesPillarEntity;
import zenmevio.entity.Dismantle1Entity;
import zenmevio.entity.Dismantle1NPCEntity;
import zenmevio.entity.Dismantle2Entity;
import zenmevio.entity.Dismantle2NPCEntity;
import zenmevio.entity.DismantleChantEntity;
import zenmevio.entity.DismantleFlowChantEntity;
import zenmevio.entity.DismantleFlowEntity;
import zenmevio.entity.DismantleNetChantEntity;
import zenmevio.entity.DismantleNetEntity;
import zenmevio.entity.DivineFlameProjectileEntity;
import zenmevio.entity.DomainClashEntityEntity;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.EmberInsectProjectileEntity;
import zenmevio.entity.FugaProjectileEntity;
import zenmevio.entity.GarudaSEntity;
import zenmevio.entity.GegeEntity;
import zenmevio.entity.GreenContainerEntity;
import zenmevio.entity.HakariDomainAnimLeftEntity;
import zenmevio.entity.HakariDomainAnimRightEntity;
import zenmevio.entity.HakaridomainanimmainEntityEntity;
import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.entity.IdleDeathGambleEntityEntity;
import zenmevio.entity.ImaginaryPurpleProjectileEntity;
import zenmevio.entity.JacobsLadderEntity;
import zenmevio.entity.JupiterFlowProjecitleEntity;
import zenmevio.entity.LavaHandEntity;
import zenmevio.entity.LavaPalmProjEntity;
import zenmevio.entity.MaximumMeteorEntity;
import zenmevio.entity.MoltenGroupProjectileEntity;
import zenmevio.entity.MutualLoveKatanaMobEntity;
import zenmevio.entity.PachinkoBallBlueEntity;
import zenmevio.entity.PachinkoBallEntity;
import zenmevio.entity.PachinkoBallRedEntity;
import zenmevio.entity.PebbleEntity;
import zenmevio.entity.PlayerCloneEntity;
import zenmevio.entity.PureLoveEntity;
import zenmevio.entity.PurpleEnergyChantEntity;
import zenmevio.entity.PurpleEnergyEntity;
import zenmevio.entity.RedMaxProjectileEntity;
import zenmevio.entity.ReversalRedProjectileBurstNPCEntity;
import zenmevio.entity.ReversalRedProjectileEntity;
import zenmevio.entity.RevesalRedProjectileBurstEntity;
import zenmevio.entity.RikaEntity;
import zenmevio.entity.SaturnBaseProjectileEntity;
import zenmevio.entity.ShinjukuShowdownGojoEntity;
import zenmevio.entity.ShinjukuShowdownSukunaEntity;
import zenmevio.entity.ShrineEntity;
import zenmevio.entity.ShutterDoorsBlueEntity;
import zenmevio.entity.ShutterDoorsEntity;
import zenmevio.entity.ShutterDoorsRedEntity;
import zenmevio.entity.SubDomainClashEntityEntity;
import zenmevio.entity.TrueDismantleNetEntity;
import zenmevio.entity.UltimateCanonEntity;
import zenmevio.entity.UltimateMechamaruEntity;
import zenmevio.entity.UltraCanonEntity;
import zenmevio.entity.UnlimitedVoidEntityEntity;
import zenmevio.entity.VFXBigBlueBallEntity;
import zenmevio.entity.VFXBigPurpleBallEntity;
import zenmevio.entity.VFXBigRedBallEntity;
import zenmevio.entity.VFXBlackFlashEntity;
import zenmevio.entity.VFXBlackflasheffectEntity;
import zenmevio.entity.VFXBlackholeEntity;
import zenmevio.entity.VFXBloodslashEntity;
import zenmevio.entity.VFXCelestialOperaEntity;
import zenmevio.entity.VFXCoffinOfTheIronMountianDropsEntity;
import zenmevio.entity.VFXCoffinOfTheIronMountianEntity;
import zenmevio.entity.VFXDismantleCobwebEntity;
import zenmevio.entity.VFXDivineFlameHit1Entity;
import zenmevio.entity.VFXDivineFlamePlayerEntity;
import zenmevio.entity.VFXDivineflamestartEntity;
import zenmevio.entity.VFXHollowNukeEntity;
import zenmevio.entity.VFXImmensePunchEntity;
import zenmevio.entity.VFXLapseBlueSimpleEntity;
import zenmevio.entity.VFXMaxBlueEntity;
import zenmevio.entity.VFXMoltenGroundAreaEntity;
import zenmevio.entity.VFXMoltenGroupProjectileEntity;
import zenmevio.entity.VFXOpearaPullEntity;
import zenmevio.entity.VFXParryEntity;
import zenmevio.entity.VFXQuickslashEntity;
import zenmevio.entity.VFXReversalRedEntity;
import zenmevio.entity.VFXRoughEnergyHitEntity;
import zenmevio.entity.VFXSaturnFlowExplosionEntity;
import zenmevio.entity.VFXSaturnMaxEntity;
import zenmevio.entity.VFXSimpleLapseBlueFlowExplosionEntity;
import zenmevio.entity.VFXSimpledomainEntity;
import zenmevio.entity.VFXblueballEntity;
import zenmevio.entity.VFXblueballsmallEntity;
import zenmevio.entity.VFXdismantlecobwebchantEntity;
import zenmevio.entity.VFXfugahitEntity;
import zenmevio.entity.VFXfugaplayerEntity;
import zenmevio.entity.VFXfugastartEntity;
import zenmevio.entity.VFXheavyslicesEntity;
import zenmevio.entity.VFXimaginarypurpleEntity;
import zenmevio.entity.VFXjupiterbaseEntity;
import zenmevio.entity.VFXpurpleballEntity;
import zenmevio.entity.VFXreversalredballEntity;
import zenmevio.entity.VFXreversalredchantflowEntity;
import zenmevio.entity.VFXreversalredchantsEntity;
import zenmevio.entity.VFXreversalreddballsmallEntity;
import zenmevio.entity.VFXreversalredexplosionchantsEntity;
import zenmevio.entity.VFXreversalredexplosionsEntity;
import zenmevio.entity.VFXreversalredflowEntity;
import zenmevio.entity.VFXslicebarrageEntity;
import zenmevio.entity.VfxEntityEntity;
import zenmevio.entity.VfxLapseBlueChantEntity;
import zenmevio.entity.VfxLapseBlueChantExplosionEntity;
import zenmevio.entity.WorldCuttingSlashProjectileEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenmevioModEntities {
	/**
	 * All entity types of the mod live under the "zenmevio" namespace. This register still has
	 * to be attached to the mod event bus elsewhere, or none of the fields below ever receive a
	 * value.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zenmevio");
	/**
	 * Static initializers run top to bottom, and register() reads REGISTRY while each field below
	 * is being set up. REGISTRY must therefore stay declared above this first field, or it would
	 * still be null at that moment. This line shows the effect-type chain used by most entries:
	 * MONSTER category, velocity updates on, tracking range 64, update interval 3, the m_20719_
	 * call, then m_20699_(0.1f, 0.1f).
	 */
	public static final RegistryObject<EntityType<VfxEntityEntity>> VFX_ENTITY = register("vfx_entity",
			EntityType.Builder.<VfxEntityEntity>m_20704_(VfxEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VfxEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The update interval counts server ticks between position syncs. At 20 ticks per second, the
	 * value 3 used here gives about 6.7 syncs per second. The interval-1 projectile types further
	 * down get 20.
	 */
	public static final RegistryObject<EntityType<VFXLapseBlueSimpleEntity>> VFX_LAPSE_BLUE_SIMPLE = register("vfx_lapse_blue_simple",
			EntityType.Builder.<VFXLapseBlueSimpleEntity>m_20704_(VFXLapseBlueSimpleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXLapseBlueSimpleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This entry matches the effect-type chain except that m_20699_ gets (0.6f, 1.8f). Among the
	 * types that call m_20719_, no other entry passes that pair. Only ULTIMATE_MECHAMARU,
	 * PLAYER_CLONE and the two CREATURE types repeat it, and they skip m_20719_.
	 */
	public static final RegistryObject<EntityType<VFXSimpleLapseBlueFlowExplosionEntity>> VFX_SIMPLE_LAPSE_BLUE_FLOW_EXPLOSION = register("vfx_simple_lapse_blue_flow_explosion", EntityType.Builder
			.<VFXSimpleLapseBlueFlowExplosionEntity>m_20704_(VFXSimpleLapseBlueFlowExplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXSimpleLapseBlueFlowExplosionEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Each class is named twice: once in the constructor reference passed to m_20704_, and once in
	 * setCustomClientFactory. Forge calls the second on the client with a spawn packet and a
	 * Level, so the class needs a constructor of each shape for both references to compile.
	 */
	public static final RegistryObject<EntityType<VfxLapseBlueChantEntity>> VFX_LAPSE_BLUE_CHANT = register("vfx_lapse_blue_chant",
			EntityType.Builder.<VfxLapseBlueChantEntity>m_20704_(VfxLapseBlueChantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VfxLapseBlueChantEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The type argument on m_20704_ fixes T for the whole chain. Both constructor references must
	 * therefore produce VFXReversalRedEntity, and the RegistryObject's generic type must match
	 * that same class, or compilation fails.
	 */
	public static final RegistryObject<EntityType<VFXReversalRedEntity>> VFX_REVERSAL_RED = register("vfx_reversal_red",
			EntityType.Builder.<VFXReversalRedEntity>m_20704_(VFXReversalRedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXReversalRedEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The Java field name and the id string are separate. The string "vf_xreversalredexplosions"
	 * is the id stored with saved entities and typed in commands. Renaming the field alone is
	 * harmless, but changing the string means entities already saved under the old id no longer
	 * map to this type.
	 */
	public static final RegistryObject<EntityType<VFXreversalredexplosionsEntity>> VF_XREVERSALREDEXPLOSIONS = register("vf_xreversalredexplosions", EntityType.Builder
			.<VFXreversalredexplosionsEntity>m_20704_(VFXreversalredexplosionsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXreversalredexplosionsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Its init() call and its attribute entry sit in the same position below, right after
	 * VFXreversalredexplosionsEntity. All three lists follow field declaration order, so a missing
	 * pairing shows up when you compare them side by side.
	 */
	public static final RegistryObject<EntityType<VfxLapseBlueChantExplosionEntity>> VFX_LAPSE_BLUE_CHANT_EXPLOSION = register("vfx_lapse_blue_chant_explosion", EntityType.Builder
			.<VfxLapseBlueChantExplosionEntity>m_20704_(VfxLapseBlueChantExplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VfxLapseBlueChantExplosionEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This uses the same effect-type settings as its neighbours. Any change to tracking range or
	 * interval for a whole group has to be repeated on each builder, because nothing here shares
	 * one builder between types.
	 */
	public static final RegistryObject<EntityType<VFXreversalredchantsEntity>> VF_XREVERSALREDCHANTS = register("vf_xreversalredchants", EntityType.Builder
			.<VFXreversalredchantsEntity>m_20704_(VFXreversalredchantsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXreversalredchantsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is another 0.1f by 0.1f effect type on interval 3. It depends on
	 * VFXreversalredexplosionchantsEntity providing a static createAttributes() and a static
	 * init(), since both are called for it further down.
	 */
	public static final RegistryObject<EntityType<VFXreversalredexplosionchantsEntity>> VF_XREVERSALREDEXPLOSIONCHANTS = register("vf_xreversalredexplosionchants", EntityType.Builder
			.<VFXreversalredexplosionchantsEntity>m_20704_(VFXreversalredexplosionchantsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXreversalredexplosionchantsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This follows the same chain. Its attribute entry appears below as VF_XREVERSALREDFLOW.get(),
	 * which only works because the event that calls it fires after this supplier has run.
	 */
	public static final RegistryObject<EntityType<VFXreversalredflowEntity>> VF_XREVERSALREDFLOW = register("vf_xreversalredflow", EntityType.Builder
			.<VFXreversalredflowEntity>m_20704_(VFXreversalredflowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXreversalredflowEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the first projectile-style entry: MISC category, setCustomClientFactory placed right
	 * after m_20704_, update interval 1, no m_20719_ call, and m_20699_(0.6f, 0.6f). Like every
	 * other MISC type here, it is left out of init() and registerAttributes.
	 */
	public static final RegistryObject<EntityType<ReversalRedProjectileEntity>> REVERSAL_RED_PROJECTILE = register("reversal_red_projectile", EntityType.Builder
			.<ReversalRedProjectileEntity>m_20704_(ReversalRedProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ReversalRedProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.6f, 0.6f));
	/**
	 * This effect type keeps the standard MONSTER chain. Its separate init() and
	 * createAttributes() calls below are what distinguish it from REVERSAL_RED_PROJECTILE above,
	 * which has neither.
	 */
	public static final RegistryObject<EntityType<VFXreversalredballEntity>> VF_XREVERSALREDBALL = register("vf_xreversalredball", EntityType.Builder
			.<VFXreversalredballEntity>m_20704_(VFXreversalredballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXreversalredballEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard effect-type registration. Because its category is MONSTER, it falls under
	 * the rule that each such type needs an attribute entry, which is line-paired below.
	 */
	public static final RegistryObject<EntityType<VFXblueballEntity>> VF_XBLUEBALL = register("vf_xblueball",
			EntityType.Builder.<VFXblueballEntity>m_20704_(VFXblueballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXblueballEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same MONSTER chain with (0.1f, 0.1f). To add a sibling type, copy this whole
	 * statement, change the class in all four places and give it a new id string. Two fields
	 * sharing one id would make DeferredRegister.register throw.
	 */
	public static final RegistryObject<EntityType<VFXpurpleballEntity>> VF_XPURPLEBALL = register("vf_xpurpleball",
			EntityType.Builder.<VFXpurpleballEntity>m_20704_(VFXpurpleballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXpurpleballEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a projectile-style MISC type with interval 1, but m_20699_ receives (0f, 0f) rather
	 * than the 0.6f pair REVERSAL_RED_PROJECTILE uses. The NPC variant further down repeats the
	 * same zero pair.
	 */
	public static final RegistryObject<EntityType<HollowPurpleProjectileEntity>> HOLLOW_PURPLE_PROJECTILE = register("hollow_purple_projectile", EntityType.Builder
			.<HollowPurpleProjectileEntity>m_20704_(HollowPurpleProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(HollowPurpleProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0f, 0f));
	/**
	 * This is an effect type with the standard settings. As with every MONSTER entry here,
	 * m_20719_ appears between setCustomClientFactory and m_20699_.
	 */
	public static final RegistryObject<EntityType<VFXblueballsmallEntity>> VF_XBLUEBALLSMALL = register("vf_xblueballsmall",
			EntityType.Builder.<VFXblueballsmallEntity>m_20704_(VFXblueballsmallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXblueballsmallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The id "vf_xreversalreddballsmall" is kept exactly as written. Only the string passed to
	 * register identifies the type in the game, whatever the field or class is called.
	 */
	public static final RegistryObject<EntityType<VFXreversalreddballsmallEntity>> VF_XREVERSALREDDBALLSMALL = register("vf_xreversalreddballsmall", EntityType.Builder
			.<VFXreversalreddballsmallEntity>m_20704_(VFXreversalreddballsmallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXreversalreddballsmallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is an effect type on interval 3. Its projectile counterpart, registered right below,
	 * uses MISC with interval 1 instead, so the two sync at different rates: about 6.7 against 20
	 * updates per second.
	 */
	public static final RegistryObject<EntityType<VFXimaginarypurpleEntity>> VF_XIMAGINARYPURPLE = register("vf_ximaginarypurple", EntityType.Builder
			.<VFXimaginarypurpleEntity>m_20704_(VFXimaginarypurpleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXimaginarypurpleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This MISC projectile passes (0f, 0f) to m_20699_. The chain here wraps setTrackingRange onto
	 * the next line, but it sets the same values as the other zero-pair projectiles.
	 */
	public static final RegistryObject<EntityType<ImaginaryPurpleProjectileEntity>> IMAGINARY_PURPLE_PROJECTILE = register("imaginary_purple_projectile", EntityType.Builder
			.<ImaginaryPurpleProjectileEntity>m_20704_(ImaginaryPurpleProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ImaginaryPurpleProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This is a standard effect type, written as a single builder line. Its init() and attribute
	 * calls come right after those of VFXimaginarypurpleEntity below.
	 */
	public static final RegistryObject<EntityType<VFXMaxBlueEntity>> VFX_MAX_BLUE = register("vfx_max_blue",
			EntityType.Builder.<VFXMaxBlueEntity>m_20704_(VFXMaxBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXMaxBlueEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This effect type differs only in m_20699_(0.3f, 0.3f), three times the 0.1f most effect
	 * entries pass. Everything else matches the MONSTER chain.
	 */
	public static final RegistryObject<EntityType<VFXBlackFlashEntity>> VFX_BLACK_FLASH = register("vfx_black_flash",
			EntityType.Builder.<VFXBlackFlashEntity>m_20704_(VFXBlackFlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXBlackFlashEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * This is a standard effect-type chain. Its init() and attribute lines below sit between
	 * VFXBlackFlashEntity and VFXheavyslicesEntity, matching this declaration order.
	 */
	public static final RegistryObject<EntityType<VFXreversalredchantflowEntity>> VF_XREVERSALREDCHANTFLOW = register("vf_xreversalredchantflow", EntityType.Builder
			.<VFXreversalredchantflowEntity>m_20704_(VFXreversalredchantflowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXreversalredchantflowEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This MISC projectile uses the zero pair on m_20699_. The id "revesal_red_projectile_burst"
	 * differs in spelling from the NPC variant's "reversal_red_projectile_burst_npc", and each
	 * string stays as it is because it is a separate saved id.
	 */
	public static final RegistryObject<EntityType<RevesalRedProjectileBurstEntity>> REVESAL_RED_PROJECTILE_BURST = register("revesal_red_projectile_burst", EntityType.Builder
			.<RevesalRedProjectileBurstEntity>m_20704_(RevesalRedProjectileBurstEntity::new, MobCategory.MISC).setCustomClientFactory(RevesalRedProjectileBurstEntity::new).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This is an effect type with the default 0.1f values and interval 3. It gets an init() and an
	 * attribute entry like every MONSTER type in this class.
	 */
	public static final RegistryObject<EntityType<VFXheavyslicesEntity>> VF_XHEAVYSLICES = register("vf_xheavyslices",
			EntityType.Builder.<VFXheavyslicesEntity>m_20704_(VFXheavyslicesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXheavyslicesEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same MONSTER chain. Nothing ties it to VF_XHEAVYSLICES except adjacent
	 * placement, so each can be changed on its own.
	 */
	public static final RegistryObject<EntityType<VFXslicebarrageEntity>> VF_XSLICEBARRAGE = register("vf_xslicebarrage",
			EntityType.Builder.<VFXslicebarrageEntity>m_20704_(VFXslicebarrageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXslicebarrageEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard effect type. Its single-line builder chain is functionally the same as
	 * the wrapped chains around it, since line breaks in the chain make no difference.
	 */
	public static final RegistryObject<EntityType<VFXParryEntity>> VFX_PARRY = register("vfx_parry",
			EntityType.Builder.<VFXParryEntity>m_20704_(VFXParryEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXParryEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is an effect type with 0.1f values. It is separate from VFX_BLACK_FLASH above, with its
	 * own class, id and attribute entry, despite the similar name.
	 */
	public static final RegistryObject<EntityType<VFXBlackflasheffectEntity>> VFX_BLACKFLASHEFFECT = register("vfx_blackflasheffect",
			EntityType.Builder.<VFXBlackflasheffectEntity>m_20704_(VFXBlackflasheffectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXBlackflasheffectEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard MONSTER effect entry. Its init() call below comes right before
	 * DomainEntityEntity.init(), following declaration order.
	 */
	public static final RegistryObject<EntityType<VFXSimpledomainEntity>> VFX_SIMPLEDOMAIN = register("vfx_simpledomain",
			EntityType.Builder.<VFXSimpledomainEntity>m_20704_(VFXSimpledomainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXSimpledomainEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This registers under id "domain_entity" with the effect-type chain. The class name ends in
	 * EntityEntity, and that name has to appear unchanged in the import, both constructor
	 * references and the two calls below.
	 */
	public static final RegistryObject<EntityType<DomainEntityEntity>> DOMAIN_ENTITY = register("domain_entity",
			EntityType.Builder.<DomainEntityEntity>m_20704_(DomainEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is another EntityEntity-named class on the standard effect chain. Its size and sync
	 * settings match DOMAIN_ENTITY exactly.
	 */
	public static final RegistryObject<EntityType<UnlimitedVoidEntityEntity>> UNLIMITED_VOID_ENTITY = register("unlimited_void_entity",
			EntityType.Builder.<UnlimitedVoidEntityEntity>m_20704_(UnlimitedVoidEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnlimitedVoidEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with interval 1 and the zero pair on m_20699_. It has no init() or
	 * attribute line below.
	 */
	public static final RegistryObject<EntityType<RedMaxProjectileEntity>> RED_MAX_PROJECTILE = register("red_max_projectile", EntityType.Builder
			.<RedMaxProjectileEntity>m_20704_(RedMaxProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(RedMaxProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0f, 0f));
	/**
	 * This is a standard effect entry. Its attribute registration below requires
	 * VFXHollowNukeEntity to be a LivingEntity subtype, because put only accepts such types.
	 */
	public static final RegistryObject<EntityType<VFXHollowNukeEntity>> VFX_HOLLOW_NUKE = register("vfx_hollow_nuke",
			EntityType.Builder.<VFXHollowNukeEntity>m_20704_(VFXHollowNukeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXHollowNukeEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the first of three big-ball effect types, all with identical settings. They differ
	 * only in class and id.
	 */
	public static final RegistryObject<EntityType<VFXBigBlueBallEntity>> VFX_BIG_BLUE_BALL = register("vfx_big_blue_ball",
			EntityType.Builder.<VFXBigBlueBallEntity>m_20704_(VFXBigBlueBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXBigBlueBallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same chain as VFX_BIG_BLUE_BALL. Its builder starts on the same line as the
	 * register call, but the settings are unchanged.
	 */
	public static final RegistryObject<EntityType<VFXBigRedBallEntity>> VFX_BIG_RED_BALL = register("vfx_big_red_ball", EntityType.Builder.<VFXBigRedBallEntity>m_20704_(VFXBigRedBallEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXBigRedBallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the third big-ball type, with the same MONSTER settings. Its init() and attribute
	 * calls follow the red one below in the same order.
	 */
	public static final RegistryObject<EntityType<VFXBigPurpleBallEntity>> VFX_BIG_PURPLE_BALL = register("vfx_big_purple_ball", EntityType.Builder.<VFXBigPurpleBallEntity>m_20704_(VFXBigPurpleBallEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXBigPurpleBallEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with the zero pair, interval 1 and no m_20719_. It needs no
	 * attribute entry, in line with the other MISC types.
	 */
	public static final RegistryObject<EntityType<HollowPurpleBigProjectileEntity>> HOLLOW_PURPLE_BIG_PROJECTILE = register("hollow_purple_big_projectile", EntityType.Builder
			.<HollowPurpleBigProjectileEntity>m_20704_(HollowPurpleBigProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(HollowPurpleBigProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0f, 0f));
	/**
	 * This is a projectile-style MISC type with m_20699_(0.5f, 0.5f), the pair most of the later
	 * MISC entries reuse.
	 */
	public static final RegistryObject<EntityType<Dismantle1Entity>> DISMANTLE_1 = register("dismantle_1",
			EntityType.Builder.<Dismantle1Entity>m_20704_(Dismantle1Entity::new, MobCategory.MISC).setCustomClientFactory(Dismantle1Entity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This matches DISMANTLE_1 setting for setting. Only the class and the id "dismantle_2"
	 * differ.
	 */
	public static final RegistryObject<EntityType<Dismantle2Entity>> DISMANTLE_2 = register("dismantle_2",
			EntityType.Builder.<Dismantle2Entity>m_20704_(Dismantle2Entity::new, MobCategory.MISC).setCustomClientFactory(Dismantle2Entity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is a MISC projectile with the 0.5f pair and interval 1. Later in the list,
	 * DISMANTLE_NET_CHANT and DISMANTLE_FLOW_CHANT pair a chant type with a base type the same
	 * way.
	 */
	public static final RegistryObject<EntityType<DismantleChantEntity>> DISMANTLE_CHANT = register("dismantle_chant",
			EntityType.Builder.<DismantleChantEntity>m_20704_(DismantleChantEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleChantEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is an effect-type entry with the MONSTER chain, unlike the MISC dismantle projectiles
	 * around it. That is why it appears in init() and registerAttributes while they do not.
	 */
	public static final RegistryObject<EntityType<VFXDismantleCobwebEntity>> VFX_DISMANTLE_COBWEB = register("vfx_dismantle_cobweb",
			EntityType.Builder.<VFXDismantleCobwebEntity>m_20704_(VFXDismantleCobwebEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDismantleCobwebEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard effect type whose id keeps the "vf_x" prefix shared by the other
	 * lowercase-named effect classes.
	 */
	public static final RegistryObject<EntityType<VFXdismantlecobwebchantEntity>> VF_XDISMANTLECOBWEBCHANT = register("vf_xdismantlecobwebchant", EntityType.Builder
			.<VFXdismantlecobwebchantEntity>m_20704_(VFXdismantlecobwebchantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXdismantlecobwebchantEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with the 0.5f pair. Its chain splits after setTrackingRange, but
	 * it sets the same four Forge values as the other projectile entries.
	 */
	public static final RegistryObject<EntityType<WorldCuttingSlashProjectileEntity>> WORLD_CUTTING_SLASH_PROJECTILE = register("world_cutting_slash_projectile", EntityType.Builder
			.<WorldCuttingSlashProjectileEntity>m_20704_(WorldCuttingSlashProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(WorldCuttingSlashProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is the first of the fuga effect entries, on the standard effect chain and interval 3.
	 */
	public static final RegistryObject<EntityType<VFXfugastartEntity>> VF_XFUGASTART = register("vf_xfugastart", EntityType.Builder
			.<VFXfugastartEntity>m_20704_(VFXfugastartEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXfugastartEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same effect chain as VF_XFUGASTART, under its own id.
	 */
	public static final RegistryObject<EntityType<VFXfugaplayerEntity>> VF_XFUGAPLAYER = register("vf_xfugaplayer", EntityType.Builder
			.<VFXfugaplayerEntity>m_20704_(VFXfugaplayerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXfugaplayerEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This projectile sits between the fuga effect types but takes the MISC pattern, with interval
	 * 1 and the 0.5f pair. It is the only one of the four fuga-named entries left out of init()
	 * and the attribute list.
	 */
	public static final RegistryObject<EntityType<FugaProjectileEntity>> FUGA_PROJECTILE = register("fuga_projectile", EntityType.Builder
			.<FugaProjectileEntity>m_20704_(FugaProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(FugaProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is an effect-type entry with the default settings. Its init() and attribute calls below
	 * come right after VFXfugaplayerEntity's, because FUGA_PROJECTILE between them has none.
	 */
	public static final RegistryObject<EntityType<VFXfugahitEntity>> VF_XFUGAHIT = register("vf_xfugahit",
			EntityType.Builder.<VFXfugahitEntity>m_20704_(VFXfugahitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXfugahitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MONSTER type with m_20719_ and m_20699_(0.6f, 0.6f). It is registered like the
	 * effect types but with a larger pair than their 0.1f.
	 */
	public static final RegistryObject<EntityType<ShrineEntity>> SHRINE = register("shrine",
			EntityType.Builder.<ShrineEntity>m_20704_(ShrineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShrineEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * This is a MISC projectile with the 0.5f pair and interval 1.
	 */
	public static final RegistryObject<EntityType<PebbleEntity>> PEBBLE = register("pebble",
			EntityType.Builder.<PebbleEntity>m_20704_(PebbleEntity::new, MobCategory.MISC).setCustomClientFactory(PebbleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is the base pachinko ball, a MISC projectile with the same settings as its blue and red
	 * variants below.
	 */
	public static final RegistryObject<EntityType<PachinkoBallEntity>> PACHINKO_BALL = register("pachinko_ball",
			EntityType.Builder.<PachinkoBallEntity>m_20704_(PachinkoBallEntity::new, MobCategory.MISC).setCustomClientFactory(PachinkoBallEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is identical to PACHINKO_BALL apart from class and id.
	 */
	public static final RegistryObject<EntityType<PachinkoBallBlueEntity>> PACHINKO_BALL_BLUE = register("pachinko_ball_blue", EntityType.Builder
			.<PachinkoBallBlueEntity>m_20704_(PachinkoBallBlueEntity::new, MobCategory.MISC).setCustomClientFactory(PachinkoBallBlueEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is the third pachinko variant, with the same MISC settings. None of the three appear in
	 * init() or registerAttributes.
	 */
	public static final RegistryObject<EntityType<PachinkoBallRedEntity>> PACHINKO_BALL_RED = register("pachinko_ball_red",
			EntityType.Builder.<PachinkoBallRedEntity>m_20704_(PachinkoBallRedEntity::new, MobCategory.MISC).setCustomClientFactory(PachinkoBallRedEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is a MONSTER type with m_20719_ and m_20699_(0.7f, 0.1f). The blue and red variants
	 * below repeat the same pair.
	 */
	public static final RegistryObject<EntityType<ShutterDoorsEntity>> SHUTTER_DOORS = register("shutter_doors",
			EntityType.Builder.<ShutterDoorsEntity>m_20704_(ShutterDoorsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShutterDoorsEntity::new).m_20719_().m_20699_(0.7f, 0.1f));
	/**
	 * This is the same chain as SHUTTER_DOORS. Its attribute line below follows it directly, as in
	 * declaration order.
	 */
	public static final RegistryObject<EntityType<ShutterDoorsBlueEntity>> SHUTTER_DOORS_BLUE = register("shutter_doors_blue",
			EntityType.Builder.<ShutterDoorsBlueEntity>m_20704_(ShutterDoorsBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShutterDoorsBlueEntity::new).m_20719_().m_20699_(0.7f, 0.1f));
	/**
	 * This is the third shutter variant, with identical settings.
	 */
	public static final RegistryObject<EntityType<ShutterDoorsRedEntity>> SHUTTER_DOORS_RED = register("shutter_doors_red",
			EntityType.Builder.<ShutterDoorsRedEntity>m_20704_(ShutterDoorsRedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShutterDoorsRedEntity::new).m_20719_().m_20699_(0.7f, 0.1f));
	/**
	 * This is a MONSTER type with m_20719_ and the pair (0.4f, 1.3f). VFX_SATURN_MAX and
	 * VFX_BLACKHOLE use the same pair.
	 */
	public static final RegistryObject<EntityType<GreenContainerEntity>> GREEN_CONTAINER = register("green_container",
			EntityType.Builder.<GreenContainerEntity>m_20704_(GreenContainerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GreenContainerEntity::new).m_20719_().m_20699_(0.4f, 1.3f));
	/**
	 * This is a standard effect type with 0.1f values.
	 */
	public static final RegistryObject<EntityType<VFXRoughEnergyHitEntity>> VFX_ROUGH_ENERGY_HIT = register("vfx_rough_energy_hit",
			EntityType.Builder.<VFXRoughEnergyHitEntity>m_20704_(VFXRoughEnergyHitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXRoughEnergyHitEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MONSTER type with m_20719_, where the first m_20699_ argument is 23f, far above
	 * every other entry except HAKARIDOMAINANIMMAIN_ENTITY's 26f. The left variant below uses the
	 * same values.
	 */
	public static final RegistryObject<EntityType<HakariDomainAnimRightEntity>> HAKARI_DOMAIN_ANIM_RIGHT = register("hakari_domain_anim_right",
			EntityType.Builder.<HakariDomainAnimRightEntity>m_20704_(HakariDomainAnimRightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HakariDomainAnimRightEntity::new).m_20719_().m_20699_(23f, 0.1f));
	/**
	 * This is the same values as HAKARI_DOMAIN_ANIM_RIGHT: 23f and 0.1f, MONSTER, interval 3.
	 */
	public static final RegistryObject<EntityType<HakariDomainAnimLeftEntity>> HAKARI_DOMAIN_ANIM_LEFT = register("hakari_domain_anim_left",
			EntityType.Builder.<HakariDomainAnimLeftEntity>m_20704_(HakariDomainAnimLeftEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HakariDomainAnimLeftEntity::new).m_20719_().m_20699_(23f, 0.1f));
	/**
	 * This is a standard effect chain. It is registered between the two side animation types and
	 * the main one, and init() and the attribute list keep that order.
	 */
	public static final RegistryObject<EntityType<IdleDeathGambleEntityEntity>> IDLE_DEATH_GAMBLE_ENTITY = register("idle_death_gamble_entity",
			EntityType.Builder.<IdleDeathGambleEntityEntity>m_20704_(IdleDeathGambleEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IdleDeathGambleEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MONSTER type whose first m_20699_ argument is 26f, the largest in this class, with
	 * 0.1f as the second.
	 */
	public static final RegistryObject<EntityType<HakaridomainanimmainEntityEntity>> HAKARIDOMAINANIMMAIN_ENTITY = register("hakaridomainanimmain_entity",
			EntityType.Builder.<HakaridomainanimmainEntityEntity>m_20704_(HakaridomainanimmainEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HakaridomainanimmainEntityEntity::new).m_20719_().m_20699_(26f, 0.1f));
	/**
	 * This is the first divine-flame effect entry, on the standard 0.1f chain.
	 */
	public static final RegistryObject<EntityType<VFXDivineflamestartEntity>> VFX_DIVINEFLAMESTART = register("vfx_divineflamestart",
			EntityType.Builder.<VFXDivineflamestartEntity>m_20704_(VFXDivineflamestartEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDivineflamestartEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same effect chain, registered under its own id.
	 */
	public static final RegistryObject<EntityType<VFXDivineFlamePlayerEntity>> VFX_DIVINE_FLAME_PLAYER = register("vfx_divine_flame_player",
			EntityType.Builder.<VFXDivineFlamePlayerEntity>m_20704_(VFXDivineFlamePlayerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDivineFlamePlayerEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard effect type. Its id ends in "_1", and the string must stay unique among
	 * all ids passed to register here.
	 */
	public static final RegistryObject<EntityType<VFXDivineFlameHit1Entity>> VFX_DIVINE_FLAME_HIT_1 = register("vfx_divine_flame_hit_1",
			EntityType.Builder.<VFXDivineFlameHit1Entity>m_20704_(VFXDivineFlameHit1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXDivineFlameHit1Entity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This MISC projectile breaks the run of divine-flame effect types. It uses the 0.5f pair and
	 * interval 1, and it is absent from both lists below.
	 */
	public static final RegistryObject<EntityType<DivineFlameProjectileEntity>> DIVINE_FLAME_PROJECTILE = register("divine_flame_projectile", EntityType.Builder
			.<DivineFlameProjectileEntity>m_20704_(DivineFlameProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(DivineFlameProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is a standard effect chain. Its class name ends in EntityEntity like the other domain
	 * types, and it must be named the same way in the calls below.
	 */
	public static final RegistryObject<EntityType<DomainClashEntityEntity>> DOMAIN_CLASH_ENTITY = register("domain_clash_entity",
			EntityType.Builder.<DomainClashEntityEntity>m_20704_(DomainClashEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainClashEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same settings as DOMAIN_CLASH_ENTITY.
	 */
	public static final RegistryObject<EntityType<SubDomainClashEntityEntity>> SUB_DOMAIN_CLASH_ENTITY = register("sub_domain_clash_entity",
			EntityType.Builder.<SubDomainClashEntityEntity>m_20704_(SubDomainClashEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SubDomainClashEntityEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MONSTER type that skips m_20719_ and passes (0.6f, 1.8f). It is the first entry in
	 * this class to leave m_20719_ out of its chain while keeping interval 3.
	 */
	public static final RegistryObject<EntityType<UltimateMechamaruEntity>> ULTIMATE_MECHAMARU = register("ultimate_mechamaru",
			EntityType.Builder.<UltimateMechamaruEntity>m_20704_(UltimateMechamaruEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UltimateMechamaruEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This has the same chain as ULTIMATE_MECHAMARU: MONSTER, no m_20719_, (0.6f, 1.8f). It still
	 * gets init() and an attribute entry, because it is not MISC.
	 */
	public static final RegistryObject<EntityType<PlayerCloneEntity>> PLAYER_CLONE = register("player_clone",
			EntityType.Builder.<PlayerCloneEntity>m_20704_(PlayerCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PlayerCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is a MISC projectile with the zero pair on m_20699_.
	 */
	public static final RegistryObject<EntityType<UltraCanonEntity>> ULTRA_CANON = register("ultra_canon", EntityType.Builder
			.<UltraCanonEntity>m_20704_(UltraCanonEntity::new, MobCategory.MISC).setCustomClientFactory(UltraCanonEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This has the same settings as ULTRA_CANON, under a separate class and id.
	 */
	public static final RegistryObject<EntityType<UltimateCanonEntity>> ULTIMATE_CANON = register("ultimate_canon", EntityType.Builder
			.<UltimateCanonEntity>m_20704_(UltimateCanonEntity::new, MobCategory.MISC).setCustomClientFactory(UltimateCanonEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This uses MobCategory.CREATURE instead of MONSTER, one of only two such types here. It is
	 * otherwise set up like PLAYER_CLONE: no m_20719_, (0.6f, 1.8f), interval 3.
	 */
	public static final RegistryObject<EntityType<ShinjukuShowdownGojoEntity>> SHINJUKU_SHOWDOWN_GOJO = register("shinjuku_showdown_gojo",
			EntityType.Builder.<ShinjukuShowdownGojoEntity>m_20704_(ShinjukuShowdownGojoEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShinjukuShowdownGojoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This NPC variant copies its projectile counterpart's chain: MISC, interval 1, zero pair. The
	 * two differ only in class and id.
	 */
	public static final RegistryObject<EntityType<ReversalRedProjectileBurstNPCEntity>> REVERSAL_RED_PROJECTILE_BURST_NPC = register("reversal_red_projectile_burst_npc", EntityType.Builder
			.<ReversalRedProjectileBurstNPCEntity>m_20704_(ReversalRedProjectileBurstNPCEntity::new, MobCategory.MISC).setCustomClientFactory(ReversalRedProjectileBurstNPCEntity::new).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This NPC variant has the same chain as HOLLOW_PURPLE_PROJECTILE above.
	 */
	public static final RegistryObject<EntityType<HollowPurpleProjectileNPCEntity>> HOLLOW_PURPLE_PROJECTILE_NPC = register("hollow_purple_projectile_npc", EntityType.Builder
			.<HollowPurpleProjectileNPCEntity>m_20704_(HollowPurpleProjectileNPCEntity::new, MobCategory.MISC).setCustomClientFactory(HollowPurpleProjectileNPCEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0f, 0f));
	/**
	 * This is the second CREATURE type, set up exactly like SHINJUKU_SHOWDOWN_GOJO. Both still
	 * need attribute entries, and they have them.
	 */
	public static final RegistryObject<EntityType<ShinjukuShowdownSukunaEntity>> SHINJUKU_SHOWDOWN_SUKUNA = register("shinjuku_showdown_sukuna",
			EntityType.Builder.<ShinjukuShowdownSukunaEntity>m_20704_(ShinjukuShowdownSukunaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShinjukuShowdownSukunaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This NPC variant has the same MISC settings as DISMANTLE_1.
	 */
	public static final RegistryObject<EntityType<Dismantle1NPCEntity>> DISMANTLE_1_NPC = register("dismantle_1_npc",
			EntityType.Builder.<Dismantle1NPCEntity>m_20704_(Dismantle1NPCEntity::new, MobCategory.MISC).setCustomClientFactory(Dismantle1NPCEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * This NPC variant has the same MISC settings as DISMANTLE_2.
	 */
	public static final RegistryObject<EntityType<Dismantle2NPCEntity>> DISMANTLE_2_NPC = register("dismantle_2_npc", EntityType.Builder
			.<Dismantle2NPCEntity>m_20704_(Dismantle2NPCEntity::new, MobCategory.MISC).setCustomClientFactory(Dismantle2NPCEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is a MISC projectile with the 0.5f pair.
	 */
	public static final RegistryObject<EntityType<DismantleNetEntity>> DISMANTLE_NET = register("dismantle_net",
			EntityType.Builder.<DismantleNetEntity>m_20704_(DismantleNetEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleNetEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This chant variant has the same settings as DISMANTLE_NET.
	 */
	public static final RegistryObject<EntityType<DismantleNetChantEntity>> DISMANTLE_NET_CHANT = register("dismantle_net_chant", EntityType.Builder
			.<DismantleNetChantEntity>m_20704_(DismantleNetChantEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleNetChantEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is a MONSTER type with m_20719_ and the pair (0.45f, 1.3f), which no other entry uses.
	 */
	public static final RegistryObject<EntityType<MutualLoveKatanaMobEntity>> MUTUAL_LOVE_KATANA_MOB = register("mutual_love_katana_mob",
			EntityType.Builder.<MutualLoveKatanaMobEntity>m_20704_(MutualLoveKatanaMobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MutualLoveKatanaMobEntity::new).m_20719_().m_20699_(0.45f, 1.3f));
	/**
	 * This is a MONSTER type without m_20719_, with the pair (1.4f, 2.5f).
	 */
	public static final RegistryObject<EntityType<RikaEntity>> RIKA = register("rika",
			EntityType.Builder.<RikaEntity>m_20704_(RikaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RikaEntity::new).m_20699_(1.4f, 2.5f));
	/**
	 * This is a standard effect chain with m_20719_ and 0.1f values.
	 */
	public static final RegistryObject<EntityType<JacobsLadderEntity>> JACOBS_LADDER = register("jacobs_ladder",
			EntityType.Builder.<JacobsLadderEntity>m_20704_(JacobsLadderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(JacobsLadderEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with the zero pair and interval 1.
	 */
	public static final RegistryObject<EntityType<PurpleEnergyEntity>> PURPLE_ENERGY = register("purple_energy",
			EntityType.Builder.<PurpleEnergyEntity>m_20704_(PurpleEnergyEntity::new, MobCategory.MISC).setCustomClientFactory(PurpleEnergyEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0f, 0f));
	/**
	 * This chant variant has the same settings as PURPLE_ENERGY.
	 */
	public static final RegistryObject<EntityType<PurpleEnergyChantEntity>> PURPLE_ENERGY_CHANT = register("purple_energy_chant", EntityType.Builder
			.<PurpleEnergyChantEntity>m_20704_(PurpleEnergyChantEntity::new, MobCategory.MISC).setCustomClientFactory(PurpleEnergyChantEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0f, 0f));
	/**
	 * This is a MISC projectile with the zero pair. Like the other MISC types, it has no init() or
	 * attribute line.
	 */
	public static final RegistryObject<EntityType<PureLoveEntity>> PURE_LOVE = register("pure_love",
			EntityType.Builder.<PureLoveEntity>m_20704_(PureLoveEntity::new, MobCategory.MISC).setCustomClientFactory(PureLoveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This is a standard effect type on the MONSTER chain.
	 */
	public static final RegistryObject<EntityType<VFXImmensePunchEntity>> VFX_IMMENSE_PUNCH = register("vfx_immense_punch",
			EntityType.Builder.<VFXImmensePunchEntity>m_20704_(VFXImmensePunchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXImmensePunchEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard effect type with 0.1f values.
	 */
	public static final RegistryObject<EntityType<VFXBloodslashEntity>> VFX_BLOODSLASH = register("vfx_bloodslash", EntityType.Builder
			.<VFXBloodslashEntity>m_20704_(VFXBloodslashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXBloodslashEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is the same chain as VFX_BLOODSLASH.
	 */
	public static final RegistryObject<EntityType<VFXQuickslashEntity>> VFX_QUICKSLASH = register("vfx_quickslash", EntityType.Builder
			.<VFXQuickslashEntity>m_20704_(VFXQuickslashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXQuickslashEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with the 0.5f pair and interval 1.
	 */
	public static final RegistryObject<EntityType<DismantleFlowEntity>> DISMANTLE_FLOW = register("dismantle_flow",
			EntityType.Builder.<DismantleFlowEntity>m_20704_(DismantleFlowEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleFlowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * This chant variant matches DISMANTLE_FLOW.
	 */
	public static final RegistryObject<EntityType<DismantleFlowChantEntity>> DISMANTLE_FLOW_CHANT = register("dismantle_flow_chant", EntityType.Builder
			.<DismantleFlowChantEntity>m_20704_(DismantleFlowChantEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleFlowChantEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is a standard effect type.
	 */
	public static final RegistryObject<EntityType<VFXCelestialOperaEntity>> VFX_CELESTIAL_OPERA = register("vfx_celestial_opera",
			EntityType.Builder.<VFXCelestialOperaEntity>m_20704_(VFXCelestialOperaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXCelestialOperaEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MONSTER type without m_20719_, with m_20699_(0.2f, 0.2f).
	 */
	public static final RegistryObject<EntityType<GarudaSEntity>> GARUDA_S = register("garuda_s",
			EntityType.Builder.<GarudaSEntity>m_20704_(GarudaSEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GarudaSEntity::new).m_20699_(0.2f, 0.2f));
	/**
	 * This is a standard effect type. The id "vfx_opeara_pull" is kept exactly as written, since
	 * it is the saved identifier.
	 */
	public static final RegistryObject<EntityType<VFXOpearaPullEntity>> VFX_OPEARA_PULL = register("vfx_opeara_pull",
			EntityType.Builder.<VFXOpearaPullEntity>m_20704_(VFXOpearaPullEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXOpearaPullEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with the 0.5f pair.
	 */
	public static final RegistryObject<EntityType<SaturnBaseProjectileEntity>> SATURN_BASE_PROJECTILE = register("saturn_base_projectile", EntityType.Builder
			.<SaturnBaseProjectileEntity>m_20704_(SaturnBaseProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(SaturnBaseProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is a standard effect type.
	 */
	public static final RegistryObject<EntityType<VFXSaturnFlowExplosionEntity>> VFX_SATURN_FLOW_EXPLOSION = register("vfx_saturn_flow_explosion", EntityType.Builder
			.<VFXSaturnFlowExplosionEntity>m_20704_(VFXSaturnFlowExplosionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXSaturnFlowExplosionEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is an effect type with m_20719_ and the pair (0.4f, 1.3f), shared with GREEN_CONTAINER
	 * and VFX_BLACKHOLE.
	 */
	public static final RegistryObject<EntityType<VFXSaturnMaxEntity>> VFX_SATURN_MAX = register("vfx_saturn_max",
			EntityType.Builder.<VFXSaturnMaxEntity>m_20704_(VFXSaturnMaxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXSaturnMaxEntity::new).m_20719_().m_20699_(0.4f, 1.3f));
	/**
	 * This has the same values as VFX_SATURN_MAX.
	 */
	public static final RegistryObject<EntityType<VFXBlackholeEntity>> VFX_BLACKHOLE = register("vfx_blackhole",
			EntityType.Builder.<VFXBlackholeEntity>m_20704_(VFXBlackholeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VFXBlackholeEntity::new).m_20719_().m_20699_(0.4f, 1.3f));
	/**
	 * This is a MISC projectile with the 0.5f pair. The id string "jupiter_flow_projecitle" is the
	 * saved identifier, and the field and class reuse its spelling.
	 */
	public static final RegistryObject<EntityType<JupiterFlowProjecitleEntity>> JUPITER_FLOW_PROJECITLE = register("jupiter_flow_projecitle", EntityType.Builder
			.<JupiterFlowProjecitleEntity>m_20704_(JupiterFlowProjecitleEntity::new, MobCategory.MISC).setCustomClientFactory(JupiterFlowProjecitleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is a standard effect type on the 0.1f chain.
	 */
	public static final RegistryObject<EntityType<VFXjupiterbaseEntity>> VF_XJUPITERBASE = register("vf_xjupiterbase",
			EntityType.Builder.<VFXjupiterbaseEntity>m_20704_(VFXjupiterbaseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXjupiterbaseEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MONSTER type without m_20719_, with the pair (0.6f, 1.2f).
	 */
	public static final RegistryObject<EntityType<GegeEntity>> GEGE = register("gege",
			EntityType.Builder.<GegeEntity>m_20704_(GegeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GegeEntity::new).m_20699_(0.6f, 1.2f));
	/**
	 * This is a MISC projectile with the 0.5f pair and interval 1.
	 */
	public static final RegistryObject<EntityType<TrueDismantleNetEntity>> TRUE_DISMANTLE_NET = register("true_dismantle_net", EntityType.Builder
			.<TrueDismantleNetEntity>m_20704_(TrueDismantleNetEntity::new, MobCategory.MISC).setCustomClientFactory(TrueDismantleNetEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is a standard effect type. The same spelling appears in its id, its field and its
	 * class, and only the id string matters to saved data.
	 */
	public static final RegistryObject<EntityType<VFXCoffinOfTheIronMountianEntity>> VFX_COFFIN_OF_THE_IRON_MOUNTIAN = register("vfx_coffin_of_the_iron_mountian", EntityType.Builder
			.<VFXCoffinOfTheIronMountianEntity>m_20704_(VFXCoffinOfTheIronMountianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXCoffinOfTheIronMountianEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a companion effect type with the same chain. Its init() and attribute calls come
	 * right after the base coffin type's.
	 */
	public static final RegistryObject<EntityType<VFXCoffinOfTheIronMountianDropsEntity>> VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS = register("vfx_coffin_of_the_iron_mountian_drops", EntityType.Builder
			.<VFXCoffinOfTheIronMountianDropsEntity>m_20704_(VFXCoffinOfTheIronMountianDropsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXCoffinOfTheIronMountianDropsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile. The effect type with the same base name below is a separate
	 * MONSTER registration.
	 */
	public static final RegistryObject<EntityType<MoltenGroupProjectileEntity>> MOLTEN_GROUP_PROJECTILE = register("molten_group_projectile", EntityType.Builder
			.<MoltenGroupProjectileEntity>m_20704_(MoltenGroupProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(MoltenGroupProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is an effect type that shares the projectile's name prefix but uses the MONSTER chain,
	 * so it appears in both lists below while MOLTEN_GROUP_PROJECTILE does not.
	 */
	public static final RegistryObject<EntityType<VFXMoltenGroupProjectileEntity>> VFX_MOLTEN_GROUP_PROJECTILE = register("vfx_molten_group_projectile", EntityType.Builder
			.<VFXMoltenGroupProjectileEntity>m_20704_(VFXMoltenGroupProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(VFXMoltenGroupProjectileEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a standard effect type.
	 */
	public static final RegistryObject<EntityType<VFXMoltenGroundAreaEntity>> VFX_MOLTEN_GROUND_AREA = register("vfx_molten_ground_area",
			EntityType.Builder.<VFXMoltenGroundAreaEntity>m_20704_(VFXMoltenGroundAreaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VFXMoltenGroundAreaEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * This is a MISC projectile with the zero pair.
	 */
	public static final RegistryObject<EntityType<LavaPalmProjEntity>> LAVA_PALM_PROJ = register("lava_palm_proj",
			EntityType.Builder.<LavaPalmProjEntity>m_20704_(LavaPalmProjEntity::new, MobCategory.MISC).setCustomClientFactory(LavaPalmProjEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0f, 0f));
	/**
	 * This is a MISC projectile with the 0.5f pair.
	 */
	public static final RegistryObject<EntityType<EmberInsectProjectileEntity>> EMBER_INSECT_PROJECTILE = register("ember_insect_projectile", EntityType.Builder
			.<EmberInsectProjectileEntity>m_20704_(EmberInsectProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(EmberInsectProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.m_20699_(0.5f, 0.5f));
	/**
	 * This is a MONSTER type with m_20719_ and the pair (6.0f, 2.0f).
	 */
	public static final RegistryObject<EntityType<LavaHandEntity>> LAVA_HAND = register("lava_hand",
			EntityType.Builder.<LavaHandEntity>m_20704_(LavaHandEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LavaHandEntity::new).m_20719_().m_20699_(6.0f, 2.0f));
	/**
	 * This is a MONSTER type with m_20719_ and the pair (1.7f, 3f).
	 */
	public static final RegistryObject<EntityType<DisasterFlamesPillarEntity>> DISASTER_FLAMES_PILLAR = register("disaster_flames_pillar",
			EntityType.Builder.<DisasterFlamesPillarEntity>m_20704_(DisasterFlamesPillarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DisasterFlamesPillarEntity::new).m_20719_().m_20699_(1.7f, 3f));
	/**
	 * This is a MISC projectile with the zero pair. Unlike DISASTER_FLAMES_PILLAR just above, it
	 * is left out of init() and registerAttributes.
	 */
	public static final RegistryObject<EntityType<DisasterFlamePillarFireProjEntity>> DISASTER_FLAME_PILLAR_FIRE_PROJ = register("disaster_flame_pillar_fire_proj", EntityType.Builder
			.<DisasterFlamePillarFireProjEntity>m_20704_(DisasterFlamePillarFireProjEntity::new, MobCategory.MISC).setCustomClientFactory(DisasterFlamePillarFireProjEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).m_20699_(0f, 0f));
	/**
	 * This is the last field, a MONSTER type with m_20719_ and (2f, 2f). A new type added after it
	 * must also get lines after MaximumMeteorEntity in both lists below if it is not MISC.
	 */
	public static final RegistryObject<EntityType<MaximumMeteorEntity>> MAXIMUM_METEOR = register("maximum_meteor",
			EntityType.Builder.<MaximumMeteorEntity>m_20704_(MaximumMeteorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MaximumMeteorEntity::new).m_20719_().m_20699_(2f, 2f));

	/**
	 * T is bound by the builder's type, so the returned RegistryObject is typed to the exact
	 * entity class each field declares. The id must be a valid lowercase resource path, or
	 * ResourceLocation rejects it, and passing an id already used here makes
	 * DeferredRegister.register throw.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is created during class initialization, but m_20712_ runs only when Forge
		// fires the entity-type registry event and calls this supplier. Only after that does the
		// field's get() return the type.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup handlers of different mods may run in parallel on worker threads.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the body to the main thread after parallel setup, so these init()
		// calls run one after another, never alongside each other or other queued work.
		event.enqueueWork(() -> {
			// Calls follow field declaration order, covering exactly the MONSTER and CREATURE
			// types. A new non-MISC type needs an init() line at the matching place.
			VfxEntityEntity.init();
			VFXLapseBlueSimpleEntity.init();
			VFXSimpleLapseBlueFlowExplosionEntity.init();
			VfxLapseBlueChantEntity.init();
			VFXReversalRedEntity.init();
			VFXreversalredexplosionsEntity.init();
			VfxLapseBlueChantExplosionEntity.init();
			VFXreversalredchantsEntity.init();
			VFXreversalredexplosionchantsEntity.init();
			VFXreversalredflowEntity.init();
			VFXreversalredballEntity.init();
			VFXblueballEntity.init();
			VFXpurpleballEntity.init();
			VFXblueballsmallEntity.init();
			VFXreversalreddballsmallEntity.init();
			VFXimaginarypurpleEntity.init();
			VFXMaxBlueEntity.init();
			VFXBlackFlashEntity.init();
			VFXreversalredchantflowEntity.init();
			VFXheavyslicesEntity.init();
			VFXslicebarrageEntity.init();
			VFXParryEntity.init();
			VFXBlackflasheffectEntity.init();
			VFXSimpledomainEntity.init();
			// The domain types' init() calls come here, in the same relative order as their
			// fields.
			DomainEntityEntity.init();
			UnlimitedVoidEntityEntity.init();
			VFXHollowNukeEntity.init();
			VFXBigBlueBallEntity.init();
			VFXBigRedBallEntity.init();
			VFXBigPurpleBallEntity.init();
			VFXDismantleCobwebEntity.init();
			VFXdismantlecobwebchantEntity.init();
			VFXfugastartEntity.init();
			VFXfugaplayerEntity.init();
			VFXfugahitEntity.init();
			ShrineEntity.init();
			ShutterDoorsEntity.init();
			ShutterDoorsBlueEntity.init();
			ShutterDoorsRedEntity.init();
			GreenContainerEntity.init();
			VFXRoughEnergyHitEntity.init();
			HakariDomainAnimRightEntity.init();
			HakariDomainAnimLeftEntity.init();
			IdleDeathGambleEntityEntity.init();
			HakaridomainanimmainEntityEntity.init();
			VFXDivineflamestartEntity.init();
			VFXDivineFlamePlayerEntity.init();
			VFXDivineFlameHit1Entity.init();
			DomainClashEntityEntity.init();
			SubDomainClashEntityEntity.init();
			// The character-style types that skip m_20719_ still get init() calls like the effect
			// types.
			UltimateMechamaruEntity.init();
			PlayerCloneEntity.init();
			ShinjukuShowdownGojoEntity.init();
			ShinjukuShowdownSukunaEntity.init();
			MutualLoveKatanaMobEntity.init();
			RikaEntity.init();
			JacobsLadderEntity.init();
			VFXImmensePunchEntity.init();
			VFXBloodslashEntity.init();
			VFXQuickslashEntity.init();
			VFXCelestialOperaEntity.init();
			GarudaSEntity.init();
			VFXOpearaPullEntity.init();
			VFXSaturnFlowExplosionEntity.init();
			VFXSaturnMaxEntity.init();
			VFXBlackholeEntity.init();
			VFXjupiterbaseEntity.init();
			GegeEntity.init();
			VFXCoffinOfTheIronMountianEntity.init();
			VFXCoffinOfTheIronMountianDropsEntity.init();
			VFXMoltenGroupProjectileEntity.init();
			VFXMoltenGroundAreaEntity.init();
			LavaHandEntity.init();
			DisasterFlamesPillarEntity.init();
			// This call matches the last field. DisasterFlamePillarFireProjEntity, declared just
			// before it, is MISC and so has no call here.
			MaximumMeteorEntity.init();
		});
	}

	/**
	 * Forge posts this event after registries are filled, which is why every get() below returns a
	 * value. Calling get() on these fields before registration throws instead of returning null.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line stores the result of m_22265_ on the class's createAttributes() against that
		// type. put only accepts a LivingEntity type, and it rejects a second entry for the same
		// type, so each type appears once.
		event.put(VFX_ENTITY.get(), VfxEntityEntity.createAttributes().m_22265_());
		event.put(VFX_LAPSE_BLUE_SIMPLE.get(), VFXLapseBlueSimpleEntity.createAttributes().m_22265_());
		event.put(VFX_SIMPLE_LAPSE_BLUE_FLOW_EXPLOSION.get(), VFXSimpleLapseBlueFlowExplosionEntity.createAttributes().m_22265_());
		event.put(VFX_LAPSE_BLUE_CHANT.get(), VfxLapseBlueChantEntity.createAttributes().m_22265_());
		event.put(VFX_REVERSAL_RED.get(), VFXReversalRedEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDEXPLOSIONS.get(), VFXreversalredexplosionsEntity.createAttributes().m_22265_());
		event.put(VFX_LAPSE_BLUE_CHANT_EXPLOSION.get(), VfxLapseBlueChantExplosionEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDCHANTS.get(), VFXreversalredchantsEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDEXPLOSIONCHANTS.get(), VFXreversalredexplosionchantsEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDFLOW.get(), VFXreversalredflowEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDBALL.get(), VFXreversalredballEntity.createAttributes().m_22265_());
		event.put(VF_XBLUEBALL.get(), VFXblueballEntity.createAttributes().m_22265_());
		event.put(VF_XPURPLEBALL.get(), VFXpurpleballEntity.createAttributes().m_22265_());
		event.put(VF_XBLUEBALLSMALL.get(), VFXblueballsmallEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDDBALLSMALL.get(), VFXreversalreddballsmallEntity.createAttributes().m_22265_());
		event.put(VF_XIMAGINARYPURPLE.get(), VFXimaginarypurpleEntity.createAttributes().m_22265_());
		event.put(VFX_MAX_BLUE.get(), VFXMaxBlueEntity.createAttributes().m_22265_());
		event.put(VFX_BLACK_FLASH.get(), VFXBlackFlashEntity.createAttributes().m_22265_());
		event.put(VF_XREVERSALREDCHANTFLOW.get(), VFXreversalredchantflowEntity.createAttributes().m_22265_());
		event.put(VF_XHEAVYSLICES.get(), VFXheavyslicesEntity.createAttributes().m_22265_());
		event.put(VF_XSLICEBARRAGE.get(), VFXslicebarrageEntity.createAttributes().m_22265_());
		event.put(VFX_PARRY.get(), VFXParryEntity.createAttributes().m_22265_());
		event.put(VFX_BLACKFLASHEFFECT.get(), VFXBlackflasheffectEntity.createAttributes().m_22265_());
		event.put(VFX_SIMPLEDOMAIN.get(), VFXSimpledomainEntity.createAttributes().m_22265_());
		// The domain types need entries like any other living type here, whatever their m_20699_
		// values.
		event.put(DOMAIN_ENTITY.get(), DomainEntityEntity.createAttributes().m_22265_());
		event.put(UNLIMITED_VOID_ENTITY.get(), UnlimitedVoidEntityEntity.createAttributes().m_22265_());
		event.put(VFX_HOLLOW_NUKE.get(), VFXHollowNukeEntity.createAttributes().m_22265_());
		event.put(VFX_BIG_BLUE_BALL.get(), VFXBigBlueBallEntity.createAttributes().m_22265_());
		event.put(VFX_BIG_RED_BALL.get(), VFXBigRedBallEntity.createAttributes().m_22265_());
		event.put(VFX_BIG_PURPLE_BALL.get(), VFXBigPurpleBallEntity.createAttributes().m_22265_());
		event.put(VFX_DISMANTLE_COBWEB.get(), VFXDismantleCobwebEntity.createAttributes().m_22265_());
		event.put(VF_XDISMANTLECOBWEBCHANT.get(), VFXdismantlecobwebchantEntity.createAttributes().m_22265_());
		event.put(VF_XFUGASTART.get(), VFXfugastartEntity.createAttributes().m_22265_());
		event.put(VF_XFUGAPLAYER.get(), VFXfugaplayerEntity.createAttributes().m_22265_());
		event.put(VF_XFUGAHIT.get(), VFXfugahitEntity.createAttributes().m_22265_());
		// This entry is needed because the type is MONSTER-category and its class is living, as
		// put's parameter type requires.
		event.put(SHRINE.get(), ShrineEntity.createAttributes().m_22265_());
		event.put(SHUTTER_DOORS.get(), ShutterDoorsEntity.createAttributes().m_22265_());
		event.put(SHUTTER_DOORS_BLUE.get(), ShutterDoorsBlueEntity.createAttributes().m_22265_());
		event.put(SHUTTER_DOORS_RED.get(), ShutterDoorsRedEntity.createAttributes().m_22265_());
		event.put(GREEN_CONTAINER.get(), GreenContainerEntity.createAttributes().m_22265_());
		event.put(VFX_ROUGH_ENERGY_HIT.get(), VFXRoughEnergyHitEntity.createAttributes().m_22265_());
		event.put(HAKARI_DOMAIN_ANIM_RIGHT.get(), HakariDomainAnimRightEntity.createAttributes().m_22265_());
		event.put(HAKARI_DOMAIN_ANIM_LEFT.get(), HakariDomainAnimLeftEntity.createAttributes().m_22265_());
		event.put(IDLE_DEATH_GAMBLE_ENTITY.get(), IdleDeathGambleEntityEntity.createAttributes().m_22265_());
		event.put(HAKARIDOMAINANIMMAIN_ENTITY.get(), HakaridomainanimmainEntityEntity.createAttributes().m_22265_());
		event.put(VFX_DIVINEFLAMESTART.get(), VFXDivineflamestartEntity.createAttributes().m_22265_());
		event.put(VFX_DIVINE_FLAME_PLAYER.get(), VFXDivineFlamePlayerEntity.createAttributes().m_22265_());
		event.put(VFX_DIVINE_FLAME_HIT_1.get(), VFXDivineFlameHit1Entity.createAttributes().m_22265_());
		event.put(DOMAIN_CLASH_ENTITY.get(), DomainClashEntityEntity.createAttributes().m_22265_());
		event.put(SUB_DOMAIN_CLASH_ENTITY.get(), SubDomainClashEntityEntity.createAttributes().m_22265_());
		// The types registered without m_20719_ get attribute entries on the same terms as the
		// effect types.
		event.put(ULTIMATE_MECHAMARU.get(), UltimateMechamaruEntity.createAttributes().m_22265_());
		event.put(PLAYER_CLONE.get(), PlayerCloneEntity.createAttributes().m_22265_());
		// The two CREATURE types are listed here too, since the category does not change the
		// attribute requirement.
		event.put(SHINJUKU_SHOWDOWN_GOJO.get(), ShinjukuShowdownGojoEntity.createAttributes().m_22265_());
		event.put(SHINJUKU_SHOWDOWN_SUKUNA.get(), ShinjukuShowdownSukunaEntity.createAttributes().m_22265_());
		event.put(MUTUAL_LOVE_KATANA_MOB.get(), MutualLoveKatanaMobEntity.createAttributes().m_22265_());
		event.put(RIKA.get(), RikaEntity.createAttributes().m_22265_());
		event.put(JACOBS_LADDER.get(), JacobsLadderEntity.createAttributes().m_22265_());
		event.put(VFX_IMMENSE_PUNCH.get(), VFXImmensePunchEntity.createAttributes().m_22265_());
		event.put(VFX_BLOODSLASH.get(), VFXBloodslashEntity.createAttributes().m_22265_());
		event.put(VFX_QUICKSLASH.get(), VFXQuickslashEntity.createAttributes().m_22265_());
		event.put(VFX_CELESTIAL_OPERA.get(), VFXCelestialOperaEntity.createAttributes().m_22265_());
		event.put(GARUDA_S.get(), GarudaSEntity.createAttributes().m_22265_());
		event.put(VFX_OPEARA_PULL.get(), VFXOpearaPullEntity.createAttributes().m_22265_());
		event.put(VFX_SATURN_FLOW_EXPLOSION.get(), VFXSaturnFlowExplosionEntity.createAttributes().m_22265_());
		event.put(VFX_SATURN_MAX.get(), VFXSaturnMaxEntity.createAttributes().m_22265_());
		event.put(VFX_BLACKHOLE.get(), VFXBlackholeEntity.createAttributes().m_22265_());
		event.put(VF_XJUPITERBASE.get(), VFXjupiterbaseEntity.createAttributes().m_22265_());
		event.put(GEGE.get(), GegeEntity.createAttributes().m_22265_());
		event.put(VFX_COFFIN_OF_THE_IRON_MOUNTIAN.get(), VFXCoffinOfTheIronMountianEntity.createAttributes().m_22265_());
		event.put(VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS.get(), VFXCoffinOfTheIronMountianDropsEntity.createAttributes().m_22265_());
		event.put(VFX_MOLTEN_GROUP_PROJECTILE.get(), VFXMoltenGroupProjectileEntity.createAttributes().m_22265_());
		event.put(VFX_MOLTEN_GROUND_AREA.get(), VFXMoltenGroundAreaEntity.createAttributes().m_22265_());
		event.put(LAVA_HAND.get(), LavaHandEntity.createAttributes().m_22265_());
		event.put(DISASTER_FLAMES_PILLAR.get(), DisasterFlamesPillarEntity.createAttributes().m_22265_());
		// This is the last entry, matching the last field and the last init() call. The two lists
		// stay in sync entry for entry.
		event.put(MAXIMUM_METEOR.get(), MaximumMeteorEntity.createAttributes().m_22265_());
	}
}
