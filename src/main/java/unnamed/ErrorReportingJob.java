/*
 * A coroutine that passes each exception it is asked to handle to the exception handling of its
 * own coroutine context. It returns true so the exception counts as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorReportingJob extends AbstractCoroutine {
    @Override
    public final boolean handleException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.coroutineContext, e);
        return true;
    }

    public ErrorReportingJob(CoroutineContext coroutineJob, boolean active, boolean initParentJob) {
        super(coroutineJob, active, initParentJob);
    }
}
