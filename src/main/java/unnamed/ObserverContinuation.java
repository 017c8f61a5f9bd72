/*
 * Holds the suspended state of SuspendAction4.execute. On resume it stores the result, sets the
 * label's sign bit to mark a resume, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserverContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final SuspendAction4 this$0;

	public ObserverContinuation(SuspendAction4 action, Continuation continuation) {
		super(continuation);
		this.this$0 = action;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.execute(null, this);
	}
}
