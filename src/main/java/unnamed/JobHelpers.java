/*
 * Each method forwards straight to its JobKt function and adds no checks of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' Job helpers (JobKt): the context's job, cancel-and-join, ensureActive.
 */
public final class JobHelpers {
    private JobHelpers() {
    }

    public static Job job(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /**
     * Returns JobKt's result as is, which may be the suspended marker, with the continuation
     * resumed once the join ends.
     */
    public static Object cancelAndJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
