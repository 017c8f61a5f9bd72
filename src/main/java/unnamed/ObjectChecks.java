package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality under the name the data classes call (see {@link Intrinsics}).
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Fails with NullPointerException when value is null (Kotlin's checkNotNull).
     */
    public static void requireValue(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
