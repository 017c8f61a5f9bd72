/*
 * Continuation for the suspending ResizableSliderFragment.computeScale, keeping its label, last
 * result and a SliderState across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation33 extends ContinuationImpl {
	public SliderState L$0;
	public int label;
	public Object result;
	public final ResizableSliderFragment this$0;

	public SuspendContinuation33(ResizableSliderFragment resizableSliderFragment, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.this$0 = resizableSliderFragment;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks a resumption, so computeScale reuses this object and continues at the
		// stored label.
		label |= Integer.MIN_VALUE;
		return this.this$0.computeScale(0.0f, this);
	}
}
