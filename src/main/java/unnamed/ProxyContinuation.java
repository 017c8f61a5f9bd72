/*
 * Holds the suspended state of the mapper's apply call. On resume it stores the result and
 * re-enters apply with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final SuspendFlowMapper this$0;

	public ProxyContinuation(SuspendFlowMapper suspendFlowMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = suspendFlowMapper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this as a resumed call, so apply can tell it apart from a
		// fresh one.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.apply(null, this);
	}
}
