// Stand-in for playerAnimator's IAnimation (stubs/): a layer of a player's animation, ticked with the player.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	default void tick() {
	}
}
