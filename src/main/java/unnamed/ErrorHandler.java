/*
 * Groups static shortcuts to Kotlin's Intrinsics helpers for the lateinit failure, null-safe
 * equality and numeric comparison, several names each, and doubles as a Firebase ObjectEncoder
 * that rejects every value it is given. Loading the class also registers an AnnotationFactory for
 * Annotated with ReflectionRegistry.
 */
package unnamed;

public final class ErrorHandler implements com.google.firebase.encoders.ObjectEncoder {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    /** Kotlin's lateinit check: the named property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Same as throwUninitialized and fail: throws UninitializedPropertyAccessException naming the
     * property, so it never returns normally.
     */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's lateinit check, under the name the callers use. */
    public static void fail(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's == on two references: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * This and the seven methods after it, down to check, all return the same result as areEqual;
     * two nulls count as equal.
     */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsOrNull(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalKeys(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean check(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 by comparing rather than subtracting, so extremes such as Long.MIN_VALUE
     * against 1 give -1 instead of an overflowed value; the int overload behaves the same.
     */
    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Always throws what AnchorTypes.unexpectedValue builds for obj; obj2 is ignored.
        throw AnchorTypes.unexpectedValue(obj);
    }

    static {
        // Runs once, when the class first initializes, after INSTANCE has been set.
        ReflectionRegistry.register(TableInfoSetUtil.pairOf(Annotated.class, new AnnotationFactory(1)));
    }
}
