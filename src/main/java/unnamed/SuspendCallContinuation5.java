/*
 * Resumption state for a suspended call to SuspendTarget. On resume it saves the result, sets the
 * sign bit of label to mark a resumption, and reenters invoke with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
	public final SuspendTarget function;
	public Object result;
	public int label;

	public SuspendCallContinuation5(SuspendTarget dd, Continuation continuation) {
		super(continuation);
		this.function = dd;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.function.invoke(null, this);
	}
}
