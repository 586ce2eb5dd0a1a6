// Stand-in for the Mixin library's CallbackInfo: lets a handler cancel the rest of the target method.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private boolean cancelled;

	/** Made for each call of the target method, with its name and whether the injection may cancel. */
	public CallbackInfo(String name, boolean cancellable) {
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Cancels even when not cancellable; the library's cancel() throws then.
	 */
	public void cancel() {
		cancelled = true;
	}
}
