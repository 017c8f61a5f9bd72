/*
 * Gathers static helpers that throw standard exceptions for failed checks:
 * IllegalArgumentException for argument checks, IllegalStateException for state checks, null
 * checks handed to the Kotlin runtime's Intrinsics, and NoWhenBranchMatchedException. Several
 * methods share one behavior under different names or parameter orders, so they are
 * interchangeable. The throw-only methods never return normally, so code after a call to them is
 * unreachable.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Checks {
    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void fail(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void fail() {
        throw new IllegalStateException();
    }

    public static final void illegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void preconditionFail(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /** Kotlin's check() failure. */
    public static final void check(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void check(boolean expression) {
        // Uses the same default message as Kotlin's check for a failed condition.
        checkState(expression, "Check failed.");
    }

    public static final void check(boolean expression, String msg) {
        checkState(expression, msg);
    }

    /**
     * Same as the two-argument form with the parameters swapped; all three boolean check overloads
     * end in checkState.
     */
    public static final void check(String msg, boolean expression) {
        checkState(expression, msg);
    }

    public static final void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static final void checkState(boolean expression, String msg) {
        if (!expression) {
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Parameter order is reversed relative to the two-argument checkState; behavior is the same.
     */
    public static final void checkState(String msg, boolean expression) {
        checkState(expression, msg);
    }

    public static final void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static final void checkArgument(boolean expression, String msg) {
        if (!expression) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Parameter order is reversed relative to the two-argument checkArgument; behavior is the
     * same.
     */
    public static final void checkArgument(String msg, boolean expression) {
        checkArgument(expression, msg);
    }

    /** Thrown where a Kotlin when matched none of its branches. */
    public static final void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static final boolean areEqual(Object first, Object second) {
        // True when both are null or when first.equals(second) holds.
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException, with the name as its message, when the value is null. */
    public static final void notNull(String name, Object value) {
        java.util.Objects.requireNonNull(value, name);
    }

    /**
     * This and the next three methods all delegate to the same Intrinsics call and differ only in
     * name.
     */
    public static final void notNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static final void paramNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static final void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static final void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The expression text goes into the failure message; this and the next three methods behave
     * alike.
     */
    public static final void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static final void notNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static final void exprNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static final void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static final void checkNotNull(Object value) {
        // Throws when value is null; the overload below adds a custom message.
        Intrinsics.checkNotNull(value);
    }

    public static final void checkNotNull(Object value, String msg) {
        Intrinsics.checkNotNull(value, msg);
    }

    /** Kotlin's requireNotNull(). */
    public static final void requireNotNull(Object value) {
        if (value == null) {
            // Message matches Kotlin's requireNotNull, with IllegalArgumentException as there.
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property; throwNotInitialized
     * below does the same.
     */
    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Throws IllegalArgumentException for a negative value (androidx.core's
     * Preconditions.checkArgumentNonnegative); returns the value otherwise.
     */
    public static final int requireNonNegative(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
