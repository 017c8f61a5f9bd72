package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface FailureCallback extends CoroutineExceptionHandler {
    /**
     * Receives the job that failed and the throwable it failed with.
     */
    void onFailure(CoroutineContext job, Throwable th);

    /** kotlinx.coroutines hands an uncaught exception to the handler here; it goes to onFailure. */
    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        onFailure(context, exception);
    }
}
