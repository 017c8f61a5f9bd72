/*
 * Continuation that stores the result it is resumed with and clears its pending next step, running
 * in the fixed context from CoroutineDefaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResultHolder2 implements Continuation {
	public JsonElementReader source;
	public Continuation next;
	public Object value;

	public ResultHolder2() {
	}

	public final void setNext(ContinuationStep step) {
		this.next = step;
	}

	@Override  // kotlin.coroutines.Continuation
	public final void resumeWith(Object result) {
		// Once a result has arrived, the stored step is dropped.
		this.next = null;
		this.value = result;
	}

	@Override  // kotlin.coroutines.Continuation
	public final CoroutineContext getContext() {
		return CoroutineDefaults.CONTEXT;
	}
}
