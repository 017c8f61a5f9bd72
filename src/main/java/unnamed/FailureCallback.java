package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FailureCallback extends JobHandler {
    /**
     * Receives the job that failed and the throwable it failed with.
     */
    void onFailure(CoroutineContext job, Throwable th);
}
