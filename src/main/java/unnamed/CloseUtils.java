package unnamed;

/**
 * Kotlin's use { } ending (kotlin.jdk7.AutoCloseableKt.closeFinally) under the name the files call
 * it by: closes the resource, adding a failure from close to the cause when there is one.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
