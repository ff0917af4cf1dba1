/*
 * Draws an ability HUD each frame just before the vanilla in-game GUI renders, and uses one static
 * offset to slide it up from below the screen. The single handler reads the client player and asks
 * a display procedure whether the overlay applies. It then advances or resets the offset, turns on
 * alpha blending and turns off depth testing. When the overlay applies, it layers textures in a
 * fixed order: bar background, preset marks, seven slot frames, energy segments, focus pips,
 * hearts and food, slot effect frames, an output gauge, ability icons, cooldown and disable
 * covers, then text. Each element's visibility, sprite frame or text comes from its own procedure
 * given the player, and every position is an offset from w / 2 and h.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.CEReturn10Procedure;
import zenmevio.procedures.CEReturn11Procedure;
import zenmevio.procedures.CEReturn12Procedure;
import zenmevio.procedures.CEReturn1Procedure;
import zenmevio.procedures.CEReturn2Procedure;
import zenmevio.procedures.CEReturn3Procedure;
import zenmevio.procedures.CEReturn4Procedure;
import zenmevio.procedures.CEReturn5Procedure;
import zenmevio.procedures.CEReturn6Procedure;
import zenmevio.procedures.CEReturn7Procedure;
import zenmevio.procedures.CEReturn8Procedure;
import zenmevio.procedures.CEReturn9Procedure;
import zenmevio.procedures.CEReturnLength1Procedure;
import zenmevio.procedures.CEReturnLength2Procedure;
import zenmevio.procedures.CEReturnLength3Procedure;
import zenmevio.procedures.CEReturnLength4Procedure;
import zenmevio.procedures.CEReturnLength5Procedure;
import zenmevio.procedures.CEReturnLength6Procedure;
import zenmevio.procedures.CEReturnProcedure;
import zenmevio.procedures.CEReturnnumProcedure;
import zenmevio.procedures.FocusReturn1Procedure;
import zenmevio.procedures.FocusReturn2Procedure;
import zenmevio.procedures.FocusReturn3Procedure;
import zenmevio.procedures.FocusSpriteReturnProcedure;
import zenmevio.procedures.Holdability1Procedure;
import zenmevio.procedures.Holdability2Procedure;
import zenmevio.procedures.Holdability3Procedure;
import zenmevio.procedures.Holdability4Procedure;
import zenmevio.procedures.Holdability5Procedure;
import zenmevio.procedures.Holdability6Procedure;
import zenmevio.procedures.Holdability7Procedure;
import zenmevio.procedures.MainAbilityOverlayDisplayOverlayIngameProcedure;
import zenmevio.procedures.Presetswich1Procedure;
import zenmevio.procedures.Presetswich2Procedure;
import zenmevio.procedures.ReturnAbility1Procedure;
import zenmevio.procedures.ReturnAbility2Procedure;
import zenmevio.procedures.ReturnAbility3Procedure;
import zenmevio.procedures.ReturnAbility4Procedure;
import zenmevio.procedures.ReturnAbility5Procedure;
import zenmevio.procedures.ReturnAbility6Procedure;
import zenmevio.procedures.ReturnAbility7Procedure;
import zenmevio.procedures.ReturnAbilityChant1Procedure;
import zenmevio.procedures.ReturnAbilityChant2Procedure;
import zenmevio.procedures.ReturnAbilityChant3Procedure;
import zenmevio.procedures.ReturnAbilityChant4Procedure;
import zenmevio.procedures.ReturnAbilityChant5Procedure;
import zenmevio.procedures.ReturnAbilityChant6Procedure;
import zenmevio.procedures.ReturnAbilityChant7Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown1Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown2Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown3Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown4Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown5Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown6Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown7Procedure;
import zenmevio.procedures.ReturnAbilityDisableProcedure;
import zenmevio.procedures.ReturnAbilityFlow1Procedure;
import zenmevio.procedures.ReturnAbilityFlow2Procedure;
import zenmevio.procedures.ReturnAbilityFlow3Procedure;
import zenmevio.procedures.ReturnAbilityFlow4Procedure;
import zenmevio.procedures.ReturnAbilityFlow5Procedure;
import zenmevio.procedures.ReturnAbilityFlow6Procedure;
import zenmevio.procedures.ReturnAbilityFlow7Procedure;
import zenmevio.procedures.ReturnAbilityKeybind1Procedure;
import zenmevio.procedures.ReturnAbilityKeybind2Procedure;
import zenmevio.procedures.ReturnAbilityKeybind3Procedure;
import zenmevio.procedures.ReturnAbilityKeybind4Procedure;
import zenmevio.procedures.ReturnAbilityKeybind5Procedure;
import zenmevio.procedures.ReturnAbilityKeybind6Procedure;
import zenmevio.procedures.ReturnAbilityKeybind7Procedure;
import zenmevio.procedures.ReturnChantNumProcedure;
import zenmevio.procedures.ReturnCoolDownNum1Procedure;
import zenmevio.procedures.ReturnCoolDownNum2Procedure;
import zenmevio.procedures.ReturnCoolDownNum3Procedure;
import zenmevio.procedures.ReturnCoolDownNum4Procedure;
import zenmevio.procedures.ReturnCoolDownNum5Procedure;
import zenmevio.procedures.ReturnCoolDownNum6Procedure;
import zenmevio.procedures.ReturnCoolDownNum7Procedure;
import zenmevio.procedures.ReturnFood10Procedure;
import zenmevio.procedures.ReturnFood1Procedure;
import zenmevio.procedures.ReturnFood2Procedure;
import zenmevio.procedures.ReturnFood3Procedure;
import zenmevio.procedures.ReturnFood4Procedure;
import zenmevio.procedures.ReturnFood5Procedure;
import zenmevio.procedures.ReturnFood6Procedure;
import zenmevio.procedures.ReturnFood7Procedure;
import zenmevio.procedures.ReturnFood8Procedure;
import zenmevio.procedures.ReturnFood9Procedure;
import zenmevio.procedures.ReturnHealth10Procedure;
import zenmevio.procedures.ReturnHealth1Procedure;
import zenmevio.procedures.ReturnHealth2Procedure;
import zenmevio.procedures.ReturnHealth3Procedure;
import zenmevio.procedures.ReturnHealth4Procedure;
import zenmevio.procedures.ReturnHealth5Procedure;
import zenmevio.procedures.ReturnHealth6Procedure;
import zenmevio.procedures.ReturnHealth7Procedure;
import zenmevio.procedures.ReturnHealth8Procedure;
import zenmevio.procedures.ReturnMaxiumOutput1Procedure;
import zenmevio.procedures.ReturnMaxiumOutput2Procedure;
import zenmevio.procedures.ReturnMaxiumOutput3Procedure;
import zenmevio.procedures.ReturnMaxiumOutput4Procedure;
import zenmevio.procedures.ReturnMaxiumOutput5Procedure;
import zenmevio.procedures.ReturnMaxiumOutput6Procedure;
import zenmevio.procedures.ReturnMaxiumOutput7Procedure;
import zenmevio.procedures.ReturnSurvivalModeProcedure;
import zenmevio.procedures.Toggleability1Procedure;
import zenmevio.procedures.Toggleability2Procedure;
import zenmevio.procedures.Toggleability3Procedure;
import zenmevio.procedures.Toggleability4Procedure;
import zenmevio.procedures.Toggleability5Procedure;
import zenmevio.procedures.Toggleability6Procedure;
import zenmevio.procedures.Toggleability7Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus for the client distribution only, so
 * this rendering code is never subscribed on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class MainAbilityOverlayOverlay {

    // Vertical offset for the entrance animation
    private static float uiOffset = 100f;
    /**
     * Pixels added to uiOffset per rendered frame while shown. From the reset value of -70 the
     * offset reaches 0 after 18 frames (-70 + 18 × 4 = 2, held at 0). The entrance therefore runs
     * on frame rate, not game ticks, and takes longer in wall time at low frame rates.
     */
    private static final float UI_SLIDE_SPEED = 4f;

    /**
     * Runs on every RenderGuiEvent.Pre, which fires before the vanilla HUD is drawn, so vanilla
     * elements render over anything drawn here. It positions everything with the offset left by
     * the previous frame and then updates that offset for the next one. It restores the render
     * state it changes at the end, whether or not anything was drawn.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // w is only ever used halved. Every x coordinate below is w / 2 plus a fixed signed
        // offset, so the whole layout keeps its shape at any window size and moves as one block.
        int w = event.getWindow().m_85445_();
        // he stays unshifted. The h derived from it carries the slide offset, and it is computed
        // before uiOffset is updated further down, so each frame draws with the previous frame's
        // offset. Example: starting from the initial 100, the first shown frame uses h = he - 100,
        // and the next frame uses h = he once the offset has been held at 0.
        int he = event.getWindow().m_85446_();
        // Apply slide offset
        int h = he - (int) uiOffset;

        // These world and position values are filled from the player only when one exists;
        // otherwise they stay null and zero.
        Level _world = null;
        double _x = 0;
        double _y = 0;
        double _z = 0;
        // The client's local player, which may be null. It is passed unchanged, null included, to
        // every procedure below.
        Player entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            _world = entity.m_9236_();
            _x = entity.m_20185_();
            _y = entity.m_20186_();
            _z = entity.m_20189_();
        }
        // Slide up while the overlay should display, otherwise reset below the screen
        boolean showUI = MainAbilityOverlayDisplayOverlayIngameProcedure.execute(entity);
        // While shown, the offset climbs by UI_SLIDE_SPEED toward 0 and stops there. Otherwise it
        // snaps back to -70. Each time the display procedure turns true again, the slide replays
        // from the same start.
        if (showUI) {
            // Trace from the hidden state: -70, -66, ..., -2, then -2 + 4 = 2 is held at 0. Since
            // h = he - uiOffset, the layout rises from 70 px below its resting place up to it, 4
            // px per frame.
            uiOffset = Mth.m_14036_(uiOffset + UI_SLIDE_SPEED, -70f, 0f);
        } else {
            // -70 gives h = he + 70. That puts the bar background's top edge at h - 63 = he + 7,
            // so the 67 px tall background sits entirely past the bottom edge, ready for the next
            // slide-in.
            uiOffset = -70f;
        }

        // Depth testing and depth writes are switched off, so the flat HUD quads neither test
        // against nor alter depth values already in the buffer. Draw order alone decides what lies
        // on top.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Colour is blended as source × source alpha plus destination × (1 - source alpha), so
        // transparent texture pixels let the game show through. The ONE/ZERO pair makes the
        // written alpha equal the drawn pixel's alpha.
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        // A white, fully opaque tint draws the textures in their own colours; a tint left by
        // earlier rendering would otherwise colour every element here.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        // The display procedure is asked again. Nothing inside is drawn unless it returns true,
        // while the state set above and restored at the end is applied on every frame.
        if (MainAbilityOverlayDisplayOverlayIngameProcedure.execute(entity)) {
            // Disable icons at all seven slot positions (x offsets 77 down to -91, 28 apart, at h
            // - 19) all ask the same procedure with the same player. They are drawn before the bar
            // background, so any opaque part of that texture at these spots lies over them.
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 77, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 21, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 49, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 7, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 35, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 63, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            if (ReturnAbilityDisableProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 91, h - 19, 0,
                        0, 14, 14, 14, 14);
            }
            // The bar background is 256 × 67 and spans x from w / 2 - 129 to w / 2 + 127 and y
            // from h - 63 to h + 4. At rest (h = he) its last 4 rows fall past the bottom edge.
            // All later elements are drawn over it.
            event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/craftkaisenbar.png"), w / 2 - 129, h - 63, 0, 0, 256,
                    67, 256, 67);
            // Two 11 × 16 preset markers, at (w / 2 - 117, h - 28) and (w / 2 - 112, h - 12). Each
            // has its own procedure, so both, one or neither can appear.
            if (Presetswich1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/preset1.png"), w / 2 - 117, h - 28, 0, 0, 11, 16,
                        11, 16);
            }
            if (Presetswich2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/preset2.png"), w / 2 - 112, h - 12, 0, 0, 11, 16,
                        11, 16);
            }
            // Selection frames are 20 × 20 and step 28 px from w / 2 - 94 to w / 2 + 74. Each sits
            // 3 px left of and above its 14 × 14 ability icon (slot 1: frame at -94, icon at -91),
            // so the icon is centred with 3 px on every side.
            if (Holdability1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 94, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            if (Holdability2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 66, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            if (Holdability3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 38, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            // The slot-4 frame spans w / 2 - 10 to w / 2 + 10, centred on w / 2. This makes the
            // row symmetric: slot 1 at -94 to -74 mirrors slot 7 at +74 to +94.
            if (Holdability4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 10, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            if (Holdability5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 18, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            if (Holdability6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 46, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            if (Holdability7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 74, h - 22, 0,
                        0, 20, 20, 20, 20);
            }
            // Toggle frames reuse the selection-frame positions, listed from slot 7 down to slot
            // 1. They are drawn afterwards, so when both procedures hold for a slot the toggle
            // frame lies over the selection frame.
            if (Toggleability7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 74, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            if (Toggleability6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 46, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            if (Toggleability5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 18, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            if (Toggleability4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 10, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            if (Toggleability3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 38, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            if (Toggleability2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 66, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            if (Toggleability1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 94, h - 22, 0, 0,
                        20, 20, 20, 20);
            }
            // Energy segments run along y = h - 48, each 17 tall, from w / 2 - 116 rightward in
            // steps of 16 or 17 px. Each segment has its own procedure, so any combination of
            // segments can be visible.
            if (CEReturn1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar1.png"), w / 2 - 116, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar2.png"), w / 2 - 100, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar3.png"), w / 2 - 83, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar4.png"), w / 2 - 66, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar5.png"), w / 2 - 49, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar6.png"), w / 2 - 32, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            // The middle segment is 31 px wide and covers w / 2 - 15 to w / 2 + 16, so the next
            // one starts at w / 2 + 17 with no gap. The energy number text drawn later at h - 43
            // falls on top of this segment.
            if (CEReturn7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar7.png"), w / 2 - 15, h - 48, 0, 0, 31, 17,
                        31, 17);
            }
            if (CEReturn8Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar8.png"), w / 2 + 17, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn9Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar9.png"), w / 2 + 33, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn10Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar10.png"), w / 2 + 50, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn11Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar11.png"), w / 2 + 67, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            if (CEReturn12Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar12.png"), w / 2 + 83, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            // The thirteenth segment uses CEReturnProcedure with cebar13 and covers w / 2 + 100 to
            // w / 2 + 116. It mirrors the first segment at w / 2 - 116 to w / 2 - 100, making the
            // row symmetric about w / 2.
            if (CEReturnProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar13.png"), w / 2 + 100, h - 48, 0, 0, 16, 17,
                        16, 17);
            }
            // Three focus pips, 5 px tall, at y = h - 56. focus1 spans -26 to -9, focus2 spans -12
            // to +12 and focus3 spans +9 to +26 around w / 2, so neighbours overlap by 3 px and
            // the row is symmetric.
            if (FocusReturn1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/focus1.png"), w / 2 - 26, h - 56, 0, 0, 17, 5,
                        17, 5);
            }
            if (FocusReturn2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/focus2.png"), w / 2 - 12, h - 56, 0, 0, 24, 5,
                        24, 5);
            }
            if (FocusReturn3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/focus3.png"), w / 2 + 9, h - 56, 0, 0, 17, 5, 17,
                        5);
            }
            // Ten empty heart containers, 9 × 9, at y = h - 65, stepping 8 px from w / 2 - 122 to
            // w / 2 - 50, so each overlaps the next by 1 px. All ten ask the same survival-mode
            // procedure.
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 122, h - 65, 0, 0,
                        9, 9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 114, h - 65, 0, 0,
                        9, 9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 106, h - 65, 0, 0,
                        9, 9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 98, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 90, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 82, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 74, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 66, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 58, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 50, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            // Food containers mirror the hearts on the right side. They step 8 px leftward from w
            // / 2 + 113 to w / 2 + 41, so the first one drawn is the rightmost and the row is
            // ordered from the outer edge inward.
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 113, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 105, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 97, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 89, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 81, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 73, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 65, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 57, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 49, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            if (ReturnSurvivalModeProcedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 41, h - 65, 0, 0, 9,
                        9, 9, 9);
            }
            // Filled hearts are drawn at the container positions after all containers, so each
            // lies over its empty frame. Each position is shown whenever its own procedure returns
            // true, independent of the neighbouring positions; ReturnHealth1Procedure controls the
            // leftmost one at w / 2 - 122.
            if (ReturnHealth1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 122, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 114, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 106, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 98, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 90, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 82, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 74, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth8Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 66, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth8Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 58, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnHealth10Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 50, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            // Filled food icons follow the same pattern from the right. ReturnFood1Procedure
            // controls the icon at w / 2 + 113 and ReturnFood10Procedure the one at w / 2 + 41.
            if (ReturnFood1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 113, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 105, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 97, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 89, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 81, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 73, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 65, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood8Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 57, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood9Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 49, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            if (ReturnFood10Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 41, h - 65, 0, 0, 9, 9, 9,
                        9);
            }
            // Effect frames are 26 × 26 and sit 6 px left of and above each ability icon (slot 1:
            // frame -97, icon -91; 6 + 14 + 6 = 26). The chant, flow and maxiumoutputtexture
            // frames share these seven positions. Where several apply to one slot, the one drawn
            // later covers the earlier one.
            if (ReturnAbilityChant1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 97, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityChant2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 69, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityChant3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 41, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityChant4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 13, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityChant5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 + 15, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityChant6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 + 43, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityChant7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 + 71, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            // Flow frames reuse the chant positions and are drawn after them, so they lie over a
            // chant frame on the same slot.
            if (ReturnAbilityFlow1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 97, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityFlow2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 69, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityFlow3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 41, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityFlow4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 13, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityFlow5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 + 15, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityFlow6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 + 43, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnAbilityFlow7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 + 71, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            // The maxiumoutputtexture frames come last of the three effect kinds, so they lie over
            // both chant and flow frames on the same slot.
            if (ReturnMaxiumOutput1Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 97, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnMaxiumOutput2Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 69, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnMaxiumOutput3Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 41, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnMaxiumOutput4Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 13, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnMaxiumOutput5Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 15, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnMaxiumOutput6Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 43, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            if (ReturnMaxiumOutput7Procedure.execute(entity)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 71, h - 25, 0, 0,
                        26, 26, 26, 26);
            }
            // Output gauge: a 23 × 33 window into a 23 × 396 strip, which holds 12 frames of 33
            // px. The procedure's result is truncated to int before multiplying, then held to
            // 0..363 (frame 11). Examples: 4.9 gives 4 × 33 = 132; -2 gives -66, held at 0; 20
            // gives 660, held at 363.
            event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/outputbar.png"), w / 2 + 96, h - 29, 0,
                    Mth.m_14045_((int) FocusSpriteReturnProcedure.execute(entity) * 33, 0, 363), 23, 33, 23, 396);

            // Ability icons - loop rendering
            ResourceLocation abilities = new ResourceLocation("zenmevio:textures/screens/abilities.png");
            // x offsets of the seven ability icons, 28 px apart. They match the disable, cooldown
            // and selection positions, and index i here is slot i + 1.
            int[] xOffsets = {-91, -63, -35, -7, 21, 49, 77};
            // Each index maps to its own slot procedure. The default branch is reached only by
            // index 6, because the loop stops before 7.
            for (int i = 0; i < 7; i++) {
                int abilityValue;
                switch (i) {
                    // The cast truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
                    case 0 -> abilityValue = (int) ReturnAbility1Procedure.execute(entity);
                    case 1 -> abilityValue = (int) ReturnAbility2Procedure.execute(entity);
                    case 2 -> abilityValue = (int) ReturnAbility3Procedure.execute(entity);
                    case 3 -> abilityValue = (int) ReturnAbility4Procedure.execute(entity);
                    case 4 -> abilityValue = (int) ReturnAbility5Procedure.execute(entity);
                    case 5 -> abilityValue = (int) ReturnAbility6Procedure.execute(entity);
                    default -> abilityValue = (int) ReturnAbility7Procedure.execute(entity);
                }
                // Chooses column abilityValue of a 2100 × 14 strip of 14 × 14 icons (150 columns,
                // 0 to 149) by using abilityValue × 14 as the horizontal offset, held to 0..2086.
                // Examples: 3 gives 42; 149 gives 2086; 500 gives 7000, held at 2086. A negative
                // value, or a product that wraps negative such as Integer.MAX_VALUE × 14 = -14, is
                // held at 0.
                event.getGuiGraphics().m_280163_(abilities, w / 2 + xOffsets[i], h - 19,
                        Mth.m_14045_(abilityValue * 14, 0, 2086), 0, 14, 14, 2100, 14);
            }
            // Cooldown textures
            if (ReturnAbilityCoolDown1Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 91, h - 19, 0, 0, 14, 14,
                        14, 14);
            // Like the slot-1 cover above it, each cooldown cover has its own procedure, sits
            // exactly on its icon, and lies over it because it is drawn after the icon loop.
            if (ReturnAbilityCoolDown2Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 63, h - 19, 0, 0, 14, 14,
                        14, 14);
            if (ReturnAbilityCoolDown3Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 35, h - 19, 0, 0, 14, 14,
                        14, 14);
            if (ReturnAbilityCoolDown4Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 7, h - 19, 0, 0, 14, 14,
                        14, 14);
            if (ReturnAbilityCoolDown5Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 21, h - 19, 0, 0, 14, 14,
                        14, 14);
            if (ReturnAbilityCoolDown6Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 49, h - 19, 0, 0, 14, 14,
                        14, 14);
            // After this last cover comes the chant frame: a 100 × 100 window at (w / 2 - 50, h /
            // 2 - 43) into a 1900 × 100 strip of 19 frames. Its offset is the truncated result ×
            // 100, held to 0..1800 (for example 7 gives 700 and 25 gives 1800). It is anchored on
            // h / 2, so it moves half as far as the bar: at uiOffset -70 it sits 35 px below its
            // resting place.
            if (ReturnAbilityCoolDown7Procedure.execute(entity))
                event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 77, h - 19, 0, 0, 14, 14,
                        14, 14);
            // Chant texture frame
            event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chanttextures.png"), w / 2 - 50, h / 2 - 43,
                    Mth.m_14045_((int) ReturnChantNumProcedure.execute(entity) * 100, 0, 1800), 0, 100, 100, 1900, 100);
            // Disable overlays
            ResourceLocation disableIcon = new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png");
            // These disable icons repeat the seven slot positions after the icons, cooldown covers
            // and chant frame, so they are the topmost slot textures. Only the text drawn below
            // lies above them.
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 - 91, h - 19, 0, 0, 14, 14, 14, 14);
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 - 63, h - 19, 0, 0, 14, 14, 14, 14);
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 - 35, h - 19, 0, 0, 14, 14, 14, 14);
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 - 7, h - 19, 0, 0, 14, 14, 14, 14);
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 + 21, h - 19, 0, 0, 14, 14, 14, 14);
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 + 49, h - 19, 0, 0, 14, 14, 14, 14);
            if (ReturnAbilityDisableProcedure.execute(entity))
                event.getGuiGraphics().m_280163_(disableIcon, w / 2 + 77, h - 19, 0, 0, 14, 14, 14, 14);
            // Keybind text labels
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind1Procedure.execute(), w / 2 - 80, h - 10, -1, false);
            // The keybind procedures take no player argument. Each label starts 11 px right of its
            // icon's left edge and 9 px below its top (slot 1: icon at -91, h - 19; text at -80, h
            // - 10), overlapping the icon's lower-right corner.
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind2Procedure.execute(), w / 2 - 52, h - 10, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind3Procedure.execute(), w / 2 - 24, h - 10, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind4Procedure.execute(), w / 2 + 4, h - 10, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind5Procedure.execute(), w / 2 + 32, h - 10, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind6Procedure.execute(), w / 2 + 60, h - 10, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind7Procedure.execute(), w / 2 + 88, h - 10, -1, false);
            // CE value, shifted left by its length
            if (CEReturnLength1Procedure.execute(entity))
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 3, h - 43, -1, false);
            // Each length procedure draws the same CEReturnnumProcedure text, shifted further left
            // for higher lengths: -3, -5, -8, -10, -12 and -14 from w / 2 at h - 43. If only
            // CEReturnLength3Procedure returns true, the text starts at w / 2 - 8. If several
            // return true, the text is drawn once per true procedure; if none does, no number
            // appears.
            if (CEReturnLength2Procedure.execute(entity))
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 5, h - 43, -1, false);
            if (CEReturnLength3Procedure.execute(entity))
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 8, h - 43, -1, false);
            if (CEReturnLength4Procedure.execute(entity))
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 10, h - 43, -1, false);
            if (CEReturnLength5Procedure.execute(entity))
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 12, h - 43, -1, false);
            if (CEReturnLength6Procedure.execute(entity))
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 14, h - 43, -1, false);
            // Cooldown digits over the ability icons
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum1Procedure.execute(entity), w / 2 - 90, h - 15, -1, false);
            // Each cooldown number sits 1 px right of and 4 px below its icon's top-left corner
            // (slot 1: icon -91, h - 19; text -90, h - 15). It is drawn last, so it appears over
            // the cooldown cover and the disable icon of its slot.
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum2Procedure.execute(entity), w / 2 - 62, h - 15, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum3Procedure.execute(entity), w / 2 - 34, h - 15, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum4Procedure.execute(entity), w / 2 - 6, h - 15, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum5Procedure.execute(entity), w / 2 + 22, h - 15, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum6Procedure.execute(entity), w / 2 + 50, h - 15, -1, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum7Procedure.execute(entity), w / 2 + 78, h - 15, -1, false);
        }

        // Depth writes, the blend function, depth testing, blending and the tint are put back
        // whether or not the overlay drew, so later GUI rendering does not inherit the overlay's
        // settings.
        RenderSystem.depthMask(true);
        // The default blend function replaces the separate colour and alpha factors set at the
        // start.
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        // The tint is reset to opaque white again, so an overlay procedure that changed the shader
        // colour does not leak its tint into later rendering.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }
}
