/*
 * Forwards to kotlin.jvm.internal.Intrinsics under two pairs of aliases: null-aware equality, and
 * throwing Kotlin's UninitializedPropertyAccessException for a named lateinit property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and lateinit checks (kotlin.jvm.internal.Intrinsics) under the name some files
 * call them by.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null or first.equals(second) holds, and a null first never has equals
        // called on it.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
