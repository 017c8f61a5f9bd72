package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and lateinit checks (kotlin.jvm.internal.Intrinsics) under the short name the
 * generated code calls them by; each member hands on to the real one.
 */
public final class vt6 {
    private vt6() {
    }

    /** Intrinsics.areEqual on a float and a boxed float, null never equal. */
    public static boolean f(float first, Float second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.areEqual. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit read before it was set. */
    public static void w(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
