/*
 * Shared static state holds the one active shake. triggerShake sets or merges it, each client tick
 * at END counts it down and clears it at zero, and every camera-angle event adds random yaw, pitch
 * and roll offsets scaled by a strength that fades as the shake ends.
 */
package zenmevio;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side screen-shake system.
 * Call ScreenShake.triggerShake(strength, durationTicks) to start a shake.
 */
@Mod.EventBusSubscriber(modid = "zenmevio", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ScreenShake {

    private static final RandomSource RAND = RandomSource.m_216327_();

    // shake state
    private static int ticksLeft = 0;
    /**
     * totalTicks is the length the fade curve is measured against; startStrength is the peak
     * strength before fading, and all three fields return to zero together when the shake ends.
     */
    private static int totalTicks = 0;
    private static float startStrength = 0f;

    private ScreenShake() {}

    /**
     * Starts (or extends) a screen shake.
     * strength > 0
     * durationTicks: number of ticks to shake (20 ticks = 1 second)
     */
    public static void triggerShake(float strength, int durationTicks) {
        if (durationTicks <= 0 || strength <= 0f) return;

        // If already shaking, keep the larger remaining duration and the larger start strength
        if (ticksLeft > 0) {
            ticksLeft = Math.max(ticksLeft, durationTicks);
            totalTicks = Math.max(totalTicks, durationTicks);
            startStrength = Math.max(startStrength, strength);
        } else {
            ticksLeft = durationTicks;
            totalTicks = durationTicks;
            startStrength = strength;
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only in the END phase makes each client tick take off exactly one tick rather
        // than two.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Without a player the countdown pauses, so a shake started before one exists keeps its
        // remaining ticks.
        if (mc.f_91074_ == null) return;

        if (ticksLeft > 0) {
            ticksLeft--;
            // Resetting all three fields at zero makes the camera handler's early return apply on
            // the next frame.
            if (ticksLeft <= 0) {
                ticksLeft = 0;
                startStrength = 0f;
                totalTicks = 0;
            }
        }
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (ticksLeft <= 0 || startStrength <= 0f) return;


        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // Math.max(1, …) guards against dividing by zero. With 20 total and 10 left, progress is 1
        // − 10/20 = 0.5.
        float progress = 1f - (ticksLeft / (float) Math.max(1, totalTicks));

        // A cubic fade keeps most of the strength early and drops it sharply near the end: at
        // progress 0.5, falloff is 1 − 0.125 = 0.875, so strength is 0.875 × startStrength.
        float falloff = 1f - (progress * progress * progress);
        float strength = startStrength * falloff;

        // Each axis takes its own random sample, and yaw moves most, with weights of 2.0, 1.2 and
        // 0.8.
        float yawJitter = (float) RAND.m_188583_() * strength * 2.0f;
        float pitchJitter = (float) RAND.m_188583_() * strength * 1.2f;
        float rollJitter = (float) RAND.m_188583_() * strength * 0.8f;

        // m_14036_ is given bounds of ±8, ±6 and ±4 times the faded strength, so the limits shrink
        // as the shake fades.
        yawJitter = Mth.m_14036_(yawJitter, -8.0f * strength, 8.0f * strength);
        pitchJitter = Mth.m_14036_(pitchJitter, -6.0f * strength, 6.0f * strength);
        rollJitter = Mth.m_14036_(rollJitter, -4.0f * strength, 4.0f * strength);

        // apply to current camera angles
        event.setYaw(event.getYaw() + yawJitter);
        event.setPitch(event.getPitch() + pitchJitter);
        event.setRoll(event.getRoll() + rollJitter);
    }
}
