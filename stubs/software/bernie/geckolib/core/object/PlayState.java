// Stand-in for GeckoLib's PlayState (stubs/).
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
