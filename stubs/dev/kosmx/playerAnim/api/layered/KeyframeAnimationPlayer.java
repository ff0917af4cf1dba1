// Stand-in for playerAnimator's KeyframeAnimationPlayer (stubs/): plays a keyframe animation once; active until
// its length in ticks has run.
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		// The library reads the animation's parts at once, so a missing animation fails here.
		this.data = Objects.requireNonNull(animation, "animation");
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return currentTick < data.length();
	}

	@Override
	public void tick() {
		if (isActive())
			currentTick++;
	}
}
