/*
 * Continuation for the suspending ItemMappingSuspendFunction.invoke, holding only its state label
 * and last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation15 extends ContinuationImpl {
	public int label;
	public Object result;
	public final ItemMappingSuspendFunction this$0;

	public ResumeContinuation15(ItemMappingSuspendFunction itemMappingSuspendFunction, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.this$0 = itemMappingSuspendFunction;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks a resumption, so invoke reuses this object and continues at the
		// stored label.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.invoke(null, this);
	}
}
