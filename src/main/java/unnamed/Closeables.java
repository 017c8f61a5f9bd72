/*
 * Hands closing off to Kotlin and OkHttp, either tying a close failure to an earlier error or
 * closing quietly.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import okhttp3.internal.Util;

/** Closing helpers of Kotlin (kotlin.io.CloseableKt.closeFinally) and OkHttp (Util.closeQuietly). */
public final class Closeables {
    private Closeables() {
    }

    /**
     * A null cause means a plain close; otherwise a failure from close is added to cause as
     * suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
