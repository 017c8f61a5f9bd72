/*
 * Continuation frame for the suspending ZoomRampController.awaitRampEnd, keeping the result it is
 * resumed with and its state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitRampState extends ContinuationImpl {
	public Object result;
	public int label;
	public final ZoomRampController controller;

	public AwaitRampState(ZoomRampController zoomRampController, ContinuationImpl completion) {
		super(completion);
		this.controller = zoomRampController;
	}

	@Override  // ContinuationImpl
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the top bit of label flags the frame as resumed before it re-enters awaitRampEnd
		// with itself.
		this.label |= 0x80000000;
		return this.controller.awaitRampEnd(this);
	}
}
