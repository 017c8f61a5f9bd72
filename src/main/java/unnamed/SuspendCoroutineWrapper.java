/*
 * Resumption state for CallSuspensions.await. Resuming saves the result, sets the sign bit of
 * label, and reenters await with this continuation and null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCoroutineWrapper extends ContinuationImpl {
	public PendingCall context;
	public Object result;
	public int label;

	public SuspendCoroutineWrapper(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return CallSuspensions.await(null, null, this);
	}
}
