/*
 * Draws extra skins and custom body models on players during Forge's living-entity render events,
 * choosing them from flags in the player-variables capability. onEventTriggered hands each event
 * to the private execute. That method first renders the player through a KleidersSkinRenderer that
 * has no layers and an empty texture, so its PlayerModel holds the current limb pose. Then it
 * either cancels the normal render for true invisibility, or draws several things in turn: eye,
 * takeover and fist overlays; then the Mechamaru model group or the perfect-body model; and last
 * the flesh arms. The custom models copy their limb poses from that first renderer, so the first
 * pass must run before them.
 */
package zenmevio.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.ModelMechamaruplayer;
import zenmevio.client.model.ModelMechamarushield;
import zenmevio.client.model.Modeldrill;
import zenmevio.client.model.Modelflesharms;
import zenmevio.client.model.Modelperfectbody;
import zenmevio.client.model.Modelperfectbodyslim;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the class's static subscriber on the Forge event bus only on the physical client,
 * where the renderer classes built below exist.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})	
public class MainRendererProcedure {
    // Listening on the base RenderLivingEvent means both its Pre and Post events arrive here. Only
    // Pre can be canceled, which is why the cancel branches test for RenderLivingEvent.Pre before
    // calling setCanceled.
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event and its entity are passed separately, but execute reads the entity for render
		// calls from the event as well.
		execute(event, event.getEntity());
	}
	// The entity-only overload passes no event, so it draws nothing: the code below reads the pose
	// stack, buffers and light from the event.
	public static void execute(Entity entity) {
		execute(null, entity);
	}
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity, a null event or any event that is not a RenderLivingEvent returns before
		// any client state is read.
		if (entity == null || !(event instanceof RenderLivingEvent))
			return;
		RenderLivingEvent renderEvent = ((RenderLivingEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
        // A fresh renderer context is built on every call from the client's dispatcher and
        // accessors, and each renderer and model constructed below takes its parts from it.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
        Entity renderedEntity = renderEvent.getEntity();
		// renderer stays null unless the event's renderer is a PlayerRenderer that is not a
		// KleidersIgnoreCancel. Every later read of renderer.m_7200_() sits inside that same
		// check, so it only runs once renderer has been set.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The arm shape comes from the model-name string. "slim" gives the slim model, while
			// any other name, or an entity that is not an AbstractClientPlayer, gives false.
			renderer = new KleidersSkinRenderer(context, renderedEntity instanceof AbstractClientPlayer p?p.m_108564_().equals("slim"):false, texture);
			// With its layers cleared and the empty texture, this pass exists to pose renderer's
			// PlayerModel for this entity and partial tick. The custom models below copy their
			// limbs from that model, so this render must come before them.
			renderer.clearLayers();
			renderer.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
		float partialTicks = renderEvent.getPartialTick();
        // Adds the partial tick to the whole tick count, so tick 100 at partial 0.25 gives 100.25.
        float ageInTicks = renderEvent.getEntity().f_19797_ + partialTicks;
        boolean glow = false;
        int packedLight = glow ? 15728880 : renderEvent.getPackedLight();
		MultiBufferSource renderType = bufferSource -> {
			return renderEvent.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		};
		MultiBufferSource swirl = bufferSource -> {
			return renderEvent.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		};
		// True invisibility takes precedence over every capability flag: when the effect is
		// present the else branch is skipped, so no overlay or custom body draws. The layer-less
		// pass above has already run by this point.
		if((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ZenmevioModMobEffects.TRUE_INVISIBILITY.get()))) {
			if(renderEvent.getRenderer() instanceof LivingEntityRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre e) {
				e.setCanceled(true);
			}
		} else {
		// Each flag is read through its own capability lookup. If the entity has no capability, a
		// new PlayerVariables is used, so the flag takes that object's initial value.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SixEyes) {
        	// eyetype picks one of five textures, for values 1 to 5. Any other value draws no eye
        	// overlay. All five branches pass false for the slim flag, so the overlay uses the
        	// wide-arm model whatever the player's skin.
        	if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 1) {
    	// The renderer check is repeated inside every branch, so an entity drawn by anything other
    	// than a plain PlayerRenderer draws nothing even with a flag set.
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// The texture starts as the default and switches to the given path only when m_135820_
			// returns non-null for it. Every texture choice below repeats this fallback.
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/sixeyetype1.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/sixeyetype1.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, false, texture);
// The overlay renders into the event's own pose stack, buffers and packed light at the entity's
// current rotation, on top of whatever the event's renderer draws.
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }   else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 2) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/sixeyetype2.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/sixeyetype2.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }   else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 3) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/sixeyetype3.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/sixeyetype3.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }   else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 4) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/sixeyetype4.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/sixeyetype4.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }   else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 5) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/sixeyetype5.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/sixeyetype5.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }
}
// The takeover marks do not depend on the eye flags, so both can draw in the same event, with the
// marks after the eyes.
if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/sukunatakeovermarks.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/sukunatakeovermarks.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }
            
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist) {
			// DivergentFistNum 1, 2 or 3 picks the texture, and any other value draws nothing.
			// Unlike the eye overlays, these follow the player's slim or wide arm shape.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum == 1) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/divergentfist.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/divergentfist.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context,renderedEntity instanceof AbstractClientPlayer p?p.m_108564_().equals("slim"):false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }    else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum == 2) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/divergentfist2.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/divergentfist2.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, renderedEntity instanceof AbstractClientPlayer p?p.m_108564_().equals("slim"):false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }    else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergentFistNum == 3) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/divergentfist3.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/divergentfist3.png");
			}
			KleidersSkinRenderer r = new KleidersSkinRenderer(context, renderedEntity instanceof AbstractClientPlayer p?p.m_108564_().equals("slim"):false, texture);
r.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
    }
			
		}
    	// Mechamaru form cancels the Pre event and then draws ModelMechamaruplayer itself. The
    	// drill and shield checks are nested in this block, so they draw only while
    	// InMechamaruForm is set, and always after the body.
    	if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
			// Canceling only stops the event's own renderer; the drawing in the rest of this block
			// still runs in the same call.
			if(renderEvent.getRenderer() instanceof LivingEntityRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre e) {
				e.setCanceled(true);
				} if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/mechamaru.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/mechamaru.png");
			}
			// Each part of the new model copies from the PlayerModel field of renderer assigned to
			// it, so the custom body follows the pose computed in the layer-less pass.
			ModelMechamaruplayer newModel = new ModelMechamaruplayer(context.m_174023_(ModelMechamaruplayer.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel)renderer.m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel)renderer.m_7200_()).f_102808_);
			// The m_85836_ and m_85849_ calls bracket the uniform 0.9375 scale, which is 15/16, so
			// a part 32 pixels tall draws 30 pixels tall. Without the closing call the scale would
			// carry over and compound on every later draw in this event.
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
            KleidersPlayerAnimatedRenderer r = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
r.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
poseStack.m_85849_();
		}
// The drill model reuses the same pose copy and scaled bracket as the body, with its own texture.
if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruDrilMoveActive) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/drill.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/drill.png");
			}
			Modeldrill newModel = new Modeldrill(context.m_174023_(Modeldrill.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel)renderer.m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel)renderer.m_7200_()).f_102808_);
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
            KleidersPlayerAnimatedRenderer r = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
r.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
poseStack.m_85849_();
		}
}
// The shield model is drawn last in the Mechamaru group, using the same pose copy and scaled
// bracket.
if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruSheild) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("craftkaisen:textures/entities/ultimateshield.png") != null) {
				texture = new ResourceLocation("craftkaisen:textures/entities/ultimateshield.png");
			}
			ModelMechamarushield newModel = new ModelMechamarushield(context.m_174023_(ModelMechamarushield.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel)renderer.m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel)renderer.m_7200_()).f_102808_);
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
            KleidersPlayerAnimatedRenderer r = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
r.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
poseStack.m_85849_();
		}
	}
} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
    	// Slim-skinned players get Modelperfectbodyslim and all others get Modelperfectbody. Both
    	// are textured with the player's own skin location rather than a separate texture.
    	if(renderedEntity instanceof AbstractClientPlayer p?p.m_108564_().equals("slim"):false) {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// The skin location is turned into a string and parsed back, and the default texture
			// stays only if parsing returns null. Entities that are not AbstractClientPlayer use
			// the default path string in both places.
			if(ResourceLocation.m_135820_(renderedEntity instanceof AbstractClientPlayer p?p.m_108560_().toString():"kleiders_custom_renderer:textures/entities/default.png") != null) {
				texture = new ResourceLocation(renderedEntity instanceof AbstractClientPlayer p?p.m_108560_().toString():"kleiders_custom_renderer:textures/entities/default.png");
			}
			Modelperfectbodyslim newModel = new Modelperfectbodyslim(context.m_174023_(Modelperfectbodyslim.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel)renderer.m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel)renderer.m_7200_()).f_102808_);
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
            KleidersPlayerAnimatedRenderer r = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
r.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
poseStack.m_85849_();
		}
    } else {
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_(renderedEntity instanceof AbstractClientPlayer p?p.m_108560_().toString():"kleiders_custom_renderer:textures/entities/default.png") != null) {
				texture = new ResourceLocation(renderedEntity instanceof AbstractClientPlayer p?p.m_108560_().toString():"kleiders_custom_renderer:textures/entities/default.png");
			}
			Modelperfectbody newModel = new Modelperfectbody(context.m_174023_(Modelperfectbody.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel)renderer.m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel)renderer.m_7200_()).f_102808_);
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
            KleidersPlayerAnimatedRenderer r = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
r.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
poseStack.m_85849_();
		}
    }
}
// Flesh arms sit outside the Mechamaru and perfect-body checks, so they can combine with either
// one and draw after them.
if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms) {
    	// Four pieces are hidden, one per call, by index 11, 5, 10 and 4. They belong to the event
    	// renderer's own PlayerModel, bound here as r, not to renderer. hidePlayerModelPiece
    	// interprets the indexes.
    	if((renderEvent.getRenderer() instanceof PlayerRenderer r && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))) {
	       KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) r.m_7200_(), 11);
    }if((renderEvent.getRenderer() instanceof PlayerRenderer r && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))) {
	       KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) r.m_7200_(), 5);
    }if((renderEvent.getRenderer() instanceof PlayerRenderer r && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))) {
	       KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) r.m_7200_(), 10);
    }if((renderEvent.getRenderer() instanceof PlayerRenderer r && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))) {
	       KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) r.m_7200_(), 4);
    }
    	if(renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if(ResourceLocation.m_135820_("zenmevio:textures/entities/flesharms.png") != null) {
				texture = new ResourceLocation("zenmevio:textures/entities/flesharms.png");
			}
			// Modelflesharms gets the same pose copy from renderer and the same 0.9375 scaled
			// bracket as the other custom bodies, with its texture under the zenmevio namespace.
			Modelflesharms newModel = new Modelflesharms(context.m_174023_(Modelflesharms.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel)renderer.m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel)renderer.m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel)renderer.m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel)renderer.m_7200_()).f_102808_);
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
            // This r is a new local: the pattern variable r from the hide checks is scoped to
            // those if statements and has ended by here.
            KleidersPlayerAnimatedRenderer r = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
r.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
poseStack.m_85849_();
		}
    }
	}
}
}
