/*
 * State and argument checks pass the boolean, message and args straight to Hilt's Preconditions.
 * The index checks are done inline and throw only when an index or range is out of bounds.
 */
package unnamed;

/**
 * Hilt's state and argument checks (dagger.hilt.internal.Preconditions) and the index checks of
 * Kotlin's collections, under the names the files call them by.
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void checkState(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }

    /**
     * Same call as checkState; require below is likewise the same as checkArgument.
     */
    public static void check(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }

    public static void checkArgument(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, message, args);
    }

    public static void require(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, message, args);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A position index may equal size, the slot after the last element: index 3 with size 3
     * passes, and index 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Bounds are tested before order. With fromIndex 5, toIndex 2 and size 10 the bounds test
        // passes and the order test throws IllegalArgumentException, while fromIndex -1 throws
        // IndexOutOfBoundsException whatever toIndex is.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * A packed Compose colour as Android's colour long (the form API 29 gradient shaders take).
     */
    public static long toColorLong(long color) {
        return ComposeDrawCalls.toSupportedColorLong(color);
    }
}
