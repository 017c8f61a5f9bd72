package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchException;

/**
 * What a cancellable coroutine start does when dispatching it fails (kotlinx's dispatcherFailure):
 * the coroutine is completed with the failure (the dispatcher's cause, unwrapped from a
 * DispatchException) and the failure is thrown to the caller that started it.
 */
public final class StartFailureHandler {
    private StartFailureHandler() {
    }

    public static void handle(Continuation completion, Throwable e) {
        Throwable reportException = e instanceof DispatchException ? e.getCause() : e;
        completion.resumeWith(ResultKt.createFailure(reportException));
        throw sneakyThrow(reportException);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
