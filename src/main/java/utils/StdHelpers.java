package utils;

import kotlin.ResultKt;

/**
 * Kotlin standard-library helpers under the name the Java files give them: failure is the failed
 * value a runCatching block yields (kotlin.ResultKt.createFailure).
 */
public final class StdHelpers {
    private StdHelpers() {
    }

    /** The boxed failed Result holding error, as runCatching returns it when the block throws. */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
