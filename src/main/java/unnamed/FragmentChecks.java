package unnamed;

import java.util.NoSuchElementException;

/**
 * The failures of the dialog layout: an empty button array, a view outside any fragment.
 */
public final class FragmentChecks {
    private FragmentChecks() {
    }

    public static final void fail() {
        throw new NoSuchElementException("Array is empty.");
    }

    public static final void failFor(Object view, String message, String prefix) {
        throw new IllegalStateException(prefix + view + message);
    }
}
