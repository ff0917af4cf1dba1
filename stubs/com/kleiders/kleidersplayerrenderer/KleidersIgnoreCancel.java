// Stand-in for the Kleiders player renderer's KleidersIgnoreCancel (stubs/): marks its own renderers, whose draws
// mods leave alone when they hide or cancel the player's.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
