package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * kotlinx.coroutines' JobSupport (the job state machine) under the names the app's job classes
 * call: ErrorSink (the completable deferred) and AbstractCoroutine (the coroutine base). Each
 * member here is the library's own under its decompiled name.
 */
public class CallHandler extends JobSupport {
    public CallHandler(boolean active) {
        super(active);
    }

    /** Makes this job a child of parent (JobSupport.initParentJob); a null parent leaves it a root job. */
    public final void attachParent(Job parent) {
        initParentJob(parent);
    }

    /** Completes the job with state (JobSupport.makeCompleting); false when it had already completed. */
    public final boolean completeWithState(Object state) {
        return makeCompleting$kotlinx_coroutines_core(state);
    }

    /**
     * Completes the job with state once (JobSupport.makeCompletingOnce): the final state, or the
     * waiting marker while children are still running.
     */
    public final Object tryMakeCompleting(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }

    /** Waits for completion and gives the job's value, or throws its failure (JobSupport.awaitInternal). */
    public final Object awaitCompletion(Continuation continuation) {
        return awaitInternal(continuation);
    }

    /** The message of the CancellationException this job is cancelled with. */
    public String cancellationMessage() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return cancellationMessage();
    }

    /** A completion handler threw: by default the library's handling (rethrown). */
    public void handleCompletionException(CompletionHandlerException exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    /**
     * A failure of this job that no parent took (JobSupport.handleJobException): false (not
     * handled) unless a subclass reports it somewhere.
     */
    public boolean handleException(Throwable exception) {
        return super.handleJobException(exception);
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }

    /** Runs once the job has completed (JobSupport.afterCompletion); nothing by default. */
    public void wakeWaiter(Object state) {
        super.afterCompletion(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        wakeWaiter(state);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleCompletionException(exception instanceof CompletionHandlerException
                ? (CompletionHandlerException) exception
                : new CompletionHandlerException("Exception in completion handler " + this, exception));
    }
}
