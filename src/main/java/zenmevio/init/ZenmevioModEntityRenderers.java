/*
 * Binds each entity type held in ZenmevioModEntities to the factory the client uses to build that
 * type's renderer, and does this only on the client. Forge finds the class through its annotation
 * and calls the one static handler while renderers are being registered. The handler reads each
 * registry object with get() and passes it together with a constructor reference. Two kinds of
 * factory appear. One is a renderer class from zenmevio.client.renderer written for a single type.
 * The other is the shared vanilla ThrownItemRenderer, used for entities that are drawn as a flat
 * item sprite facing the camera.
 */
package zenmevio.init;

import zenmevio.client.renderer.DisasterFlamesPillarRenderer;
import zenmevio.client.renderer.DismantleNetChantRenderer;
import zenmevio.client.renderer.DismantleNetRenderer;
import zenmevio.client.renderer.DomainClashEntityRenderer;
import zenmevio.client.renderer.DomainEntityRenderer;
import zenmevio.client.renderer.EmberInsectProjectileRenderer;
import zenmevio.client.renderer.GarudaSRenderer;
import zenmevio.client.renderer.GegeRenderer;
import zenmevio.client.renderer.GreenContainerRenderer;
import zenmevio.client.renderer.HakariDomainAnimLeftRenderer;
import zenmevio.client.renderer.HakariDomainAnimRightRenderer;
import zenmevio.client.renderer.HakaridomainanimmainEntityRenderer;
import zenmevio.client.renderer.IdleDeathGambleEntityRenderer;
import zenmevio.client.renderer.JacobsLadderRenderer;
import zenmevio.client.renderer.LavaHandRenderer;
import zenmevio.client.renderer.MaximumMeteorRenderer;
import zenmevio.client.renderer.MutualLoveKatanaMobRenderer;
import zenmevio.client.renderer.PachinkoBallBlueRenderer;
import zenmevio.client.renderer.PachinkoBallRedRenderer;
import zenmevio.client.renderer.PachinkoBallRenderer;
import zenmevio.client.renderer.PebbleRenderer;
import zenmevio.client.renderer.PlayerCloneRenderer;
import zenmevio.client.renderer.RikaRenderer;
import zenmevio.client.renderer.ShinjukuShowdownGojoRenderer;
import zenmevio.client.renderer.ShinjukuShowdownSukunaRenderer;
import zenmevio.client.renderer.ShrineRenderer;
import zenmevio.client.renderer.ShutterDoorsBlueRenderer;
import zenmevio.client.renderer.ShutterDoorsRedRenderer;
import zenmevio.client.renderer.ShutterDoorsRenderer;
import zenmevio.client.renderer.SubDomainClashEntityRenderer;
import zenmevio.client.renderer.TrueDismantleNetRenderer;
import zenmevio.client.renderer.UltimateMechamaruRenderer;
import zenmevio.client.renderer.UnlimitedVoidEntityRenderer;
import zenmevio.client.renderer.VFXBigBlueBallRenderer;
import zenmevio.client.renderer.VFXBigPurpleBallRenderer;
import zenmevio.client.renderer.VFXBigRedBallRenderer;
import zenmevio.client.renderer.VFXBlackFlashRenderer;
import zenmevio.client.renderer.VFXBlackflasheffectRenderer;
import zenmevio.client.renderer.VFXBlackholeRenderer;
import zenmevio.client.renderer.VFXBloodslashRenderer;
import zenmevio.client.renderer.VFXCelestialOperaRenderer;
import zenmevio.client.renderer.VFXCoffinOfTheIronMountianDropsRenderer;
import zenmevio.client.renderer.VFXCoffinOfTheIronMountianRenderer;
import zenmevio.client.renderer.VFXDismantleCobwebRenderer;
import zenmevio.client.renderer.VFXDivineFlameHit1Renderer;
import zenmevio.client.renderer.VFXDivineFlamePlayerRenderer;
import zenmevio.client.renderer.VFXDivineflamestartRenderer;
import zenmevio.client.renderer.VFXHollowNukeRenderer;
import zenmevio.client.renderer.VFXImmensePunchRenderer;
import zenmevio.client.renderer.VFXLapseBlueSimpleRenderer;
import zenmevio.client.renderer.VFXMaxBlueRenderer;
import zenmevio.client.renderer.VFXMoltenGroundAreaRenderer;
import zenmevio.client.renderer.VFXMoltenGroupProjectileRenderer;
import zenmevio.client.renderer.VFXOpearaPullRenderer;
import zenmevio.client.renderer.VFXParryRenderer;
import zenmevio.client.renderer.VFXQuickslashRenderer;
import zenmevio.client.renderer.VFXReversalRedRenderer;
import zenmevio.client.renderer.VFXRoughEnergyHitRenderer;
import zenmevio.client.renderer.VFXSaturnFlowExplosionRenderer;
import zenmevio.client.renderer.VFXSaturnMaxRenderer;
import zenmevio.client.renderer.VFXSimpleLapseBlueFlowExplosionRenderer;
import zenmevio.client.renderer.VFXSimpledomainRenderer;
import zenmevio.client.renderer.VFXblueballRenderer;
import zenmevio.client.renderer.VFXblueballsmallRenderer;
import zenmevio.client.renderer.VFXdismantlecobwebchantRenderer;
import zenmevio.client.renderer.VFXfugahitRenderer;
import zenmevio.client.renderer.VFXfugaplayerRenderer;
import zenmevio.client.renderer.VFXfugastartRenderer;
import zenmevio.client.renderer.VFXheavyslicesRenderer;
import zenmevio.client.renderer.VFXimaginarypurpleRenderer;
import zenmevio.client.renderer.VFXjupiterbaseRenderer;
import zenmevio.client.renderer.VFXpurpleballRenderer;
import zenmevio.client.renderer.VFXreversalredballRenderer;
import zenmevio.client.renderer.VFXreversalredchantflowRenderer;
import zenmevio.client.renderer.VFXreversalredchantsRenderer;
import zenmevio.client.renderer.VFXreversalreddballsmallRenderer;
import zenmevio.client.renderer.VFXreversalredexplosionchantsRenderer;
import zenmevio.client.renderer.VFXreversalredexplosionsRenderer;
import zenmevio.client.renderer.VFXreversalredflowRenderer;
import zenmevio.client.renderer.VFXslicebarrageRenderer;
import zenmevio.client.renderer.VfxEntityRenderer;
import zenmevio.client.renderer.VfxLapseBlueChantExplosionRenderer;
import zenmevio.client.renderer.VfxLapseBlueChantRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is required because RegisterRenderers is posted on the mod event bus, so a
 * subscriber on the FORGE bus would never be called. Dist.CLIENT stops Forge from loading this
 * class on a dedicated server. Every renderer referenced here, ThrownItemRenderer included, is
 * client-only and not available there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModEntityRenderers {
	/**
	 * The method must be static, because the annotation registers the class itself and no instance
	 * of it. Each call below stores only the factory. The renderer object is built later by the
	 * client from that factory, with an EntityRendererProvider.Context that gives access to models
	 * and resources. So no renderer constructor runs inside this method.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() on each registry object is only valid here because entity types are
		// already registered before RegisterRenderers fires. Any entity type that is registered
		// but has no renderer registered in this method will fail when the client tries to draw
		// it. So every new entity added to ZenmevioModEntities needs a matching line in this
		// list. The order of the lines does not matter, because each call binds one type to one
		// factory. Registering the same type twice keeps only the later factory.
		event.registerEntityRenderer(ZenmevioModEntities.VFX_ENTITY.get(), VfxEntityRenderer::new);
		// Lapse Blue has separate types for its plain form, its flow explosion, its chant and its
		// chant explosion. The binding is keyed by entity type and not by entity class hierarchy,
		// so each variant needs its own line even when the visuals are related.
		event.registerEntityRenderer(ZenmevioModEntities.VFX_LAPSE_BLUE_SIMPLE.get(), VFXLapseBlueSimpleRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_SIMPLE_LAPSE_BLUE_FLOW_EXPLOSION.get(), VFXSimpleLapseBlueFlowExplosionRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_LAPSE_BLUE_CHANT.get(), VfxLapseBlueChantRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_REVERSAL_RED.get(), VFXReversalRedRenderer::new);
		// Fields that start with VF_X and those that start with VFX_ are both just registry
		// fields. The prefix changes nothing about how they are bound, and each line must use the
		// exact field name as declared.
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDEXPLOSIONS.get(), VFXreversalredexplosionsRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_LAPSE_BLUE_CHANT_EXPLOSION.get(), VfxLapseBlueChantExplosionRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDCHANTS.get(), VFXreversalredchantsRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDEXPLOSIONCHANTS.get(), VFXreversalredexplosionchantsRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDFLOW.get(), VFXreversalredflowRenderer::new);
		// ThrownItemRenderer is generic over an entity that also implements ItemSupplier. This
		// line therefore compiles only while the entity class behind REVERSAL_RED_PROJECTILE
		// provides getItem(), and the sprite drawn is whatever item that method returns each
		// frame.
		event.registerEntityRenderer(ZenmevioModEntities.REVERSAL_RED_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDBALL.get(), VFXreversalredballRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XBLUEBALL.get(), VFXblueballRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XPURPLEBALL.get(), VFXpurpleballRenderer::new);
		// The one-argument ThrownItemRenderer constructor that this reference resolves to uses
		// scale 1.0 and no forced full brightness. The sprite therefore appears at normal item
		// size and is lit by the light level at the entity's position. A larger or glowing look
		// needs a dedicated renderer class instead.
		event.registerEntityRenderer(ZenmevioModEntities.HOLLOW_PURPLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XBLUEBALLSMALL.get(), VFXblueballsmallRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDDBALLSMALL.get(), VFXreversalreddballsmallRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XIMAGINARYPURPLE.get(), VFXimaginarypurpleRenderer::new);
		// Each purple projectile gets its own line with the same factory, because the per-type map
		// holds one entry per type. Sharing ThrownItemRenderer does not let one line cover several
		// types.
		event.registerEntityRenderer(ZenmevioModEntities.IMAGINARY_PURPLE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_MAX_BLUE.get(), VFXMaxBlueRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BLACK_FLASH.get(), VFXBlackFlashRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XREVERSALREDCHANTFLOW.get(), VFXreversalredchantflowRenderer::new);
		// The field name is spelled REVESAL, not REVERSAL. It has to match the field exactly as it
		// is declared in ZenmevioModEntities, or this line will not compile.
		event.registerEntityRenderer(ZenmevioModEntities.REVESAL_RED_PROJECTILE_BURST.get(), ThrownItemRenderer::new);
		// The slash and parry VFX types each point at their own renderer class. Any such class
		// must have a constructor taking a single EntityRendererProvider.Context, or the method
		// reference will not fit the provider interface and the line fails to compile.
		event.registerEntityRenderer(ZenmevioModEntities.VF_XHEAVYSLICES.get(), VFXheavyslicesRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XSLICEBARRAGE.get(), VFXslicebarrageRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_PARRY.get(), VFXParryRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BLACKFLASHEFFECT.get(), VFXBlackflasheffectRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_SIMPLEDOMAIN.get(), VFXSimpledomainRenderer::new);
		// The domain types use dedicated renderers, not ThrownItemRenderer. A dedicated class is
		// needed whenever an entity must draw something other than a held item, for example a
		// model or a custom effect.
		event.registerEntityRenderer(ZenmevioModEntities.DOMAIN_ENTITY.get(), DomainEntityRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.UNLIMITED_VOID_ENTITY.get(), UnlimitedVoidEntityRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.RED_MAX_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_HOLLOW_NUKE.get(), VFXHollowNukeRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BIG_BLUE_BALL.get(), VFXBigBlueBallRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BIG_RED_BALL.get(), VFXBigRedBallRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BIG_PURPLE_BALL.get(), VFXBigPurpleBallRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.HOLLOW_PURPLE_BIG_PROJECTILE.get(), ThrownItemRenderer::new);
		// DISMANTLE_1, DISMANTLE_2 and DISMANTLE_CHANT share one factory. Any visual difference
		// between them can only come from the item each entity's getItem() returns, since the
		// renderer itself is identical.
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_1.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_2.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_CHANT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_DISMANTLE_COBWEB.get(), VFXDismantleCobwebRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XDISMANTLECOBWEBCHANT.get(), VFXdismantlecobwebchantRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.WORLD_CUTTING_SLASH_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XFUGASTART.get(), VFXfugastartRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XFUGAPLAYER.get(), VFXfugaplayerRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.FUGA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VF_XFUGAHIT.get(), VFXfugahitRenderer::new);
		// From here the list also covers placed or summoned objects, not only effects. Colour
		// variants such as the blue and red pachinko balls and shutter doors are separate entity
		// types, each bound to its own renderer class.
		event.registerEntityRenderer(ZenmevioModEntities.SHRINE.get(), ShrineRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PEBBLE.get(), PebbleRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PACHINKO_BALL.get(), PachinkoBallRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PACHINKO_BALL_BLUE.get(), PachinkoBallBlueRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PACHINKO_BALL_RED.get(), PachinkoBallRedRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.SHUTTER_DOORS.get(), ShutterDoorsRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.SHUTTER_DOORS_BLUE.get(), ShutterDoorsBlueRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.SHUTTER_DOORS_RED.get(), ShutterDoorsRedRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.GREEN_CONTAINER.get(), GreenContainerRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_ROUGH_ENERGY_HIT.get(), VFXRoughEnergyHitRenderer::new);
		// The left, right and main animation types are three separate registrations. Dropping any
		// one of them leaves that part without a renderer, even if the others still draw.
		event.registerEntityRenderer(ZenmevioModEntities.HAKARI_DOMAIN_ANIM_RIGHT.get(), HakariDomainAnimRightRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.HAKARI_DOMAIN_ANIM_LEFT.get(), HakariDomainAnimLeftRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.IDLE_DEATH_GAMBLE_ENTITY.get(), IdleDeathGambleEntityRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.HAKARIDOMAINANIMMAIN_ENTITY.get(), HakaridomainanimmainEntityRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_DIVINEFLAMESTART.get(), VFXDivineflamestartRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_DIVINE_FLAME_PLAYER.get(), VFXDivineFlamePlayerRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_DIVINE_FLAME_HIT_1.get(), VFXDivineFlameHit1Renderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DIVINE_FLAME_PROJECTILE.get(), ThrownItemRenderer::new);
		// The clash and sub-clash entities have distinct renderers. Neither registration covers
		// the other, because the binding matches the exact EntityType object returned by get().
		event.registerEntityRenderer(ZenmevioModEntities.DOMAIN_CLASH_ENTITY.get(), DomainClashEntityRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.SUB_DOMAIN_CLASH_ENTITY.get(), SubDomainClashEntityRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.ULTIMATE_MECHAMARU.get(), UltimateMechamaruRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PLAYER_CLONE.get(), PlayerCloneRenderer::new);
		// Both cannon types are drawn by ThrownItemRenderer. Their entity classes must therefore
		// satisfy ItemSupplier just like the other projectiles bound to that factory.
		event.registerEntityRenderer(ZenmevioModEntities.ULTRA_CANON.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.ULTIMATE_CANON.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.SHINJUKU_SHOWDOWN_GOJO.get(), ShinjukuShowdownGojoRenderer::new);
		// The NPC projectiles are entity types of their own, separate from the versions registered
		// above, such as REVESAL_RED_PROJECTILE_BURST and HOLLOW_PURPLE_PROJECTILE. Each needs its
		// own line even though the factory is the same.
		event.registerEntityRenderer(ZenmevioModEntities.REVERSAL_RED_PROJECTILE_BURST_NPC.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.HOLLOW_PURPLE_PROJECTILE_NPC.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.SHINJUKU_SHOWDOWN_SUKUNA.get(), ShinjukuShowdownSukunaRenderer::new);
		// The NPC dismantle types are independent of DISMANTLE_1 and DISMANTLE_2. Removing these
		// lines would leave the NPC versions without a renderer while the other versions keep
		// drawing.
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_1_NPC.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_2_NPC.get(), ThrownItemRenderer::new);
		// The net and its chant version each have a dedicated renderer. TRUE_DISMANTLE_NET,
		// further down, is a third type with its own class again.
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_NET.get(), DismantleNetRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_NET_CHANT.get(), DismantleNetChantRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.MUTUAL_LOVE_KATANA_MOB.get(), MutualLoveKatanaMobRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.RIKA.get(), RikaRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.JACOBS_LADDER.get(), JacobsLadderRenderer::new);
		// These three types all use the item-sprite factory, so how they look on screen depends
		// entirely on the ItemStack each entity supplies.
		event.registerEntityRenderer(ZenmevioModEntities.PURPLE_ENERGY.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PURPLE_ENERGY_CHANT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.PURE_LOVE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_IMMENSE_PUNCH.get(), VFXImmensePunchRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BLOODSLASH.get(), VFXBloodslashRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_QUICKSLASH.get(), VFXQuickslashRenderer::new);
		// The flow and flow-chant types are bound separately, following the same one-line-per-type
		// rule as the chant pairs above.
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_FLOW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DISMANTLE_FLOW_CHANT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_CELESTIAL_OPERA.get(), VFXCelestialOperaRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.GARUDA_S.get(), GarudaSRenderer::new);
		// The field and the renderer class both use the spelling OPEARA. Renaming one side also
		// means updating the import at the top and this reference.
		event.registerEntityRenderer(ZenmevioModEntities.VFX_OPEARA_PULL.get(), VFXOpearaPullRenderer::new);
		// The Saturn base projectile uses the item sprite, while its explosion and max effects are
		// separate VFX types with their own renderers. Firing the projectile does not draw those
		// effects; each must exist as its own entity to be seen.
		event.registerEntityRenderer(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_SATURN_FLOW_EXPLOSION.get(), VFXSaturnFlowExplosionRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_SATURN_MAX.get(), VFXSaturnMaxRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_BLACKHOLE.get(), VFXBlackholeRenderer::new);
		// The field name is spelled PROJECITLE. It has to stay identical to the declared field in
		// ZenmevioModEntities.
		event.registerEntityRenderer(ZenmevioModEntities.JUPITER_FLOW_PROJECITLE.get(), ThrownItemRenderer::new);
		// The Jupiter base VFX type is separate from the flow projectile above. The projectile
		// uses ThrownItemRenderer and this type uses a dedicated renderer.
		event.registerEntityRenderer(ZenmevioModEntities.VF_XJUPITERBASE.get(), VFXjupiterbaseRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.GEGE.get(), GegeRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.TRUE_DISMANTLE_NET.get(), TrueDismantleNetRenderer::new);
		// MOUNTIAN appears in both field names and both renderer class names. Correcting the
		// spelling would mean renaming the fields, the classes and the imports together.
		event.registerEntityRenderer(ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN.get(), VFXCoffinOfTheIronMountianRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS.get(), VFXCoffinOfTheIronMountianDropsRenderer::new);
		// MOLTEN_GROUP_PROJECTILE and VFX_MOLTEN_GROUP_PROJECTILE are two distinct types. The
		// first is drawn as an item sprite, the second by its own renderer, so their names must
		// not be swapped between lines.
		event.registerEntityRenderer(ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_MOLTEN_GROUP_PROJECTILE.get(), VFXMoltenGroupProjectileRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.VFX_MOLTEN_GROUND_AREA.get(), VFXMoltenGroundAreaRenderer::new);
		// LAVA_PALM_PROJ uses the item-sprite factory, while EMBER_INSECT_PROJECTILE right after
		// it has a dedicated renderer. Being a projectile does not by itself decide which kind of
		// factory a type gets.
		event.registerEntityRenderer(ZenmevioModEntities.LAVA_PALM_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), EmberInsectProjectileRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.LAVA_HAND.get(), LavaHandRenderer::new);
		event.registerEntityRenderer(ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get(), DisasterFlamesPillarRenderer::new);
		// The pillar's fire projectile is drawn as an item, separately from the pillar entity on
		// the line above, which has its own renderer class.
		event.registerEntityRenderer(ZenmevioModEntities.DISASTER_FLAME_PILLAR_FIRE_PROJ.get(), ThrownItemRenderer::new);
		// New bindings can be added after this line. Each one needs the renderer class imported at
		// the top, unless it uses ThrownItemRenderer, which is already imported.
		event.registerEntityRenderer(ZenmevioModEntities.MAXIMUM_METEOR.get(), MaximumMeteorRenderer::new);
	}
}
