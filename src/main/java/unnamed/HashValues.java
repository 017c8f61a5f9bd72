package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual) under the name one file
 * calls it by.
 */
public final class HashValues {
    private HashValues() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
