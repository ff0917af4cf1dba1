// Stand-in for Minecraft's KeyMapping (stubs/): a named binding to a key, held down or not, with the clicks not yet
// taken by consumeClick; the client sets it from key presses (Minecraft.keyPress). consumeClick runs the HEAD
// injections of the mixins applied at the start (Mixins), as the woven method would.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.main.Mixins;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class KeyMapping {
	private final String name;
	private final InputConstants.Key key;
	private boolean isDown;
	private int f_90818_;

	/**
	 * Ignores the category and registers nothing, unlike Minecraft's, which records both.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = new InputConstants.Key(keyCode);
	}

	public String m_90860_() {
		return name;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	/** The stand-in's own: a press counts one click, as KeyMapping.click does. */
	public void click() {
		f_90818_++;
	}

	/** The stand-in's own: up, with no click left over, as KeyMapping.release does when the game lets go of all keys. */
	public void release() {
		f_90818_ = 0;
		if (isDown)
			m_7249_(false);
	}

	public boolean m_90859_() {
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("consumeClick", true);
		Mixins.head(this, KeyMapping.class, "consumeClick()Z", cir);
		if (cir.isCancelled())
			return cir.getReturnValue();
		if (f_90818_ == 0)
			return false;
		f_90818_--;
		return true;
	}
}
