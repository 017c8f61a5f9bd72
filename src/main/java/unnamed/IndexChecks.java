/*
 * Static methods that pass straight to Guava and throw IndexOutOfBoundsException on an
 * out-of-range index. The checks on a single index return that index unchanged.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Guava's index checks (com.google.common.base.Preconditions) under the name the list classes call. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * An element index must satisfy 0 <= index < size, while a position index may also equal size.
     */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    /**
     * A second name for checkPositionIndex, with the same bounds.
     */
    public static int checkPosition(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
