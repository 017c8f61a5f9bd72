package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** A scope's context made of a job and a dispatcher (job + dispatcher), as ComponentService builds it. */
public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    public static CoroutineContext createScope(Job job, CoroutineContext dispatcher) {
        return job.plus(dispatcher);
    }
}
