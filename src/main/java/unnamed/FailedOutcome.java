package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * The final state of a job that failed (kotlinx.coroutines' CompletedExceptionally): the cause and
 * whether the failure was already handled.
 */
public final class FailedOutcome extends CompletedExceptionally {
    public FailedOutcome(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
