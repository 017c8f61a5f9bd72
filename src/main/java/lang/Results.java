package lang;

import kotlin.Result;

/**
 * Reading a boxed kotlin.Result from Java: exceptionOf is Result.exceptionOrNull, the failure's
 * throwable, or null for a success.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
