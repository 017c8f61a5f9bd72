package unnamed;

import kotlin.ExceptionsKt;

/** Kotlin's Throwable.addSuppressed (kotlin.ExceptionsKt) under the names the files call it by. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable throwable, Throwable exception) {
        ExceptionsKt.addSuppressed(throwable, exception);
    }

    public static void suppress(Throwable throwable, Throwable exception) {
        ExceptionsKt.addSuppressed(throwable, exception);
    }
}
