package unnamed;

import java.util.NoSuchElementException;

/**
 * The failure of next() on an iterator that has no element left.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
