package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The check Kotlin leaves where a lateinit property is read before it is set, under the name the
 * screens call it by (as Objects3.throwUninitialized).
 */
public final class LateinitChecks {
    private LateinitChecks() {
    }

    /** Throws UninitializedPropertyAccessException naming the property. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
