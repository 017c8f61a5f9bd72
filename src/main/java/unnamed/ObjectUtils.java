package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual) under the names the files call. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
