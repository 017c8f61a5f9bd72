package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result helpers under the scrambled name the files call them by: k rethrows the exception
 * of a failed resume value, f wraps an exception as the raw value of a failed Result.
 */
public final class edf {
    private edf() {
    }

    public static void k(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object f(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
