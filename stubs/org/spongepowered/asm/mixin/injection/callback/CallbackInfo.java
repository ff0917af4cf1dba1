// Stand-in for Mixin's CallbackInfo (stubs/): lets a cancellable handler cancel the rest of the target method.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private final String name;
	private final boolean cancellable;
	private boolean cancelled;

	public CallbackInfo(String name, boolean cancellable) {
		this.name = name;
		this.cancellable = cancellable;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		// Mixin throws CancellationException here instead.
		if (!cancellable)
			throw new IllegalStateException(name + " is not cancellable");
		cancelled = true;
	}
}
