/*
 * Holds the suspended state of SignInCoordinator.validateCredential. On resume it stores the
 * result, sets the label's sign bit to mark a resume, and calls validateCredential again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final SignInCoordinator this$0;

	public MappingContinuation(SignInCoordinator coordinator, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = coordinator;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.validateCredential(null, this);
	}
}
