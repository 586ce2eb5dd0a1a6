// Stand-in for the Mixin library's CallbackInfoReturnable: setting a return value cancels the target method with it.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	private R returnValue;

	public CallbackInfoReturnable(String name, boolean cancellable) {
		super(name, cancellable);
	}

	public R getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(R returnValue) {
		this.returnValue = returnValue;
		cancel();
	}
}
