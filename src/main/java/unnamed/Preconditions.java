/*
 * Throwing helpers in two forms. The unconditional ones throw IllegalStateException or
 * IllegalArgumentException with the given message every time they are called, so the caller must
 * test the condition first. The guard forms throw only when a boolean is false or an index falls
 * outside a range, and return quietly otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The failures of Kotlin's error(), check() and require() and Guava-style state, argument and index
 * checks, under the names the files call them by.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * fail, illegalState, throwIllegalState, throwIllegalStateException and checkFailed all throw
     * the same IllegalStateException carrying the message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * With no message, the exception's getMessage() is null.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Takes no condition, so it throws on every call, just as illegalArgument and
     * throwIllegalArgument do.
     */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check()'s failure naming a file: prefix, the file, then suffix. */
    public static void failForFile(java.io.File file, String suffix, String prefix) {
        // The message is built by string concatenation, so the file appears as its path: prefix
        // "Cannot read ", file /a/b and suffix "." give "Cannot read /a/b.", and a null file shows
        // as "null".
        throw new IllegalStateException(prefix + file + suffix);
    }

    /** Sends the onboarding's event (a "Setup" event) through the tracker (AnalyticsActions' logging). */
    public static void logEvent(AnalyticsTracker tracker, com.garvivel.messenger.analytics.SetupEvent event) {
        com.garvivel.messenger.analytics.SetupEventKt.track(tracker, event);
    }

    public static void throwUninitialized(String propertyName) {
        // Kotlin's lateinit failure: throws UninitializedPropertyAccessException naming the
        // property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message comes before the condition, the reverse of the one-argument order above.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size-1, so index 3 with size 3 throws "index: 3,
        // size: 3", and a size of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // An empty range (start == end) and end == size both pass; start 2, end 5, size 4 throws.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start: " + start + ", end: " + end + ", size: " + size);
        }
    }
}
