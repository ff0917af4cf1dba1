// Stand-in for playerAnimator's ModifierLayer (stubs/): holds one animation (no modifiers); active while it is.
package dev.kosmx.playerAnim.api.layered;

import net.minecraft.client.main.Report;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;
	private String owner = "?";

	public ModifierLayer() {
	}

	/** The stand-in's own: whose layer this is, for the report (PlayerAnimationAccess names its players' layers). */
	public void setOwner(String playerName) {
		owner = playerName;
	}

	public void setAnimation(T animation) {
		this.animation = animation;
		if (animation instanceof KeyframeAnimationPlayer k)
			Report.line("player animation: " + owner + " plays " + k.getData().name());
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
