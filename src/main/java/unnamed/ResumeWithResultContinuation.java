/*
 * Completion handler that resumes a held continuation with its job's final outcome: a failure
 * carrying the cause, or the unwrapped value.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResumeWithResultContinuation extends CompletionHandlerNode {

    public final ny6 continuation;

    public ResumeWithResultContinuation(ny6 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void resumeFromState(Throwable th) {
        // The th argument is ignored; the outcome is read from the job's state instead.
        Object state = getJob().getState();
        boolean z = state instanceof FailedState;
        ResumableContinuation resumable = this.continuation;
        // A FailedState becomes a failure Result with its cause; any other state is passed through
        // ViewFinder.unwrap and delivered as the value.
        if (!z) {
            resumable.resumeWith(ViewFinder.unwrap(state));
        } else {
            Throwable th2 = ((FailedState) state).cause;
            resumable.resumeWith(ResultKt.createFailure(th2));
        }
    }
}
