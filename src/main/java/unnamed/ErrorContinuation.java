/*
 * Continuation for the suspending ErrorOwner.resume, keeping its label, last result, an
 * IOException and a PendingState across suspension.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
	public IOException L$0;
	public PendingState L$1;
	public Object result;
	public int label;
	public final ErrorOwner this$0;

	public ErrorContinuation(ErrorOwner errorOwner, ContinuationImpl completion) {
		super(completion);
		this.this$0 = errorOwner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// The sign bit marks a resumption, so resume reuses this object and continues at the
		// stored label.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.resume(null, null, this);
	}
}
