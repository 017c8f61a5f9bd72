package unnamed;

import com.google.common.base.Preconditions;

/**
 * Guava's argument and state checks in the form the files call them (the message first for
 * checkArgument): each hands on to com.google.common.base.Preconditions.
 */
public final class Preconditions4 {
    private Preconditions4() {
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size; returns the index. */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
