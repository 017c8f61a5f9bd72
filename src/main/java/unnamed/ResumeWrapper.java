/*
 * Continuation for BranchingFlow.collect: invokeSuspend stores the resumed result and calls
 * collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapper extends ContinuationImpl {
	public Object result;
	public int label;
	public final BranchingFlow body;

	public ResumeWrapper(BranchingFlow flow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.body = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit tells collect it is resuming a suspended call rather than starting
		// fresh.
		this.label |= Integer.MIN_VALUE;
		return this.body.collect(null, this);
	}
}
