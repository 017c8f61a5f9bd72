package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine whose uncaught failures go to the parent context's handler.
 */
public class ErrorReportingJob extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable e) {
        ProducerKt.reportUncaught(this.parentContext, e);
        // Returning true marks the exception as handled here.
        return true;
    }

    public ErrorReportingJob(CoroutineContext coroutineJob, boolean active, boolean initParentJob) {
        super(coroutineJob, active, initParentJob);
    }
}
