package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause1;

public final class ErrorSink extends CallHandler implements CameraResult {
    public ErrorSink(Job parent) {
        super(true);
        attachParent(parent);
    }

    /**
     * Completes this job with a failed outcome; the returned flag reports whether this call
     * changed the state, so a second error after completion reports false.
     */
    public final boolean emitError(Throwable th) {
        return completeWithState(new FailedOutcome(th, false));
    }

    /**
     * Completes this job with value (CompletableDeferred.complete); false when it had already
     * completed, so only the first value counts.
     */
    public final boolean complete(Object value) {
        return completeWithState(value);
    }

    /** Completes this job with Unit (CompletableJob.complete), for waiters that need no value. */
    public final boolean complete() {
        return complete(kotlin.Unit.INSTANCE);
    }

    @Override
    public final SelectClause1 createResult() {
        return (SelectClause1) getOnAwaitInternal();
    }

    @Override
    public final Object awaitResult(Continuation continuation) {
        return awaitCompletion(continuation);
    }

    /**
     * CompletableDeferred.await under its own name (Kotlin callers see it as a suspend function):
     * the completed value, or the error the sink was failed with is thrown.
     */
    public final Object await(Continuation continuation) {
        return awaitCompletion(continuation);
    }
}
