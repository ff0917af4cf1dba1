// Stand-in for playerAnimator's KeyframeAnimation (stubs/): only the emote's name and its length in ticks.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name, int length) {
}
