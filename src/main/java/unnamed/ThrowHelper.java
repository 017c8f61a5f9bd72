/*
 * Static helpers that build an exception message from their arguments and throw; no method here
 * returns normally.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class ThrowHelper {

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalArgumentWithIndex(final int index, final StringBuilder stringBuilder) {
        // Appends index to the caller's builder, so that builder is changed as well.
        String msg = stringBuilder.append(index).toString();
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwAlreadyAttached(final androidx.fragment.app.Fragment fragment, final String prefix) {
        final StringBuilder builder = new StringBuilder(prefix);
        builder.append((Object) fragment.toString());
        builder.append(" is already attached to a FragmentManager.");
        // For a prefix p the message reads p, then the fragment's toString, then the fixed suffix.
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalState(final Object first, final Object second, final String prefix) {
        // Pieces are joined with no separator: prefix "a" with 1 and 2 gives "a12".
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }

    public static void throwIllegalArgumentWithValues(final String str, final Object first, final Object second, final Object third) {
        String msg = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIOException(String str, Object obj, Throwable th) {
        String msg = new StringBuilder(str).append(obj).toString();
        try {
            // The catch receives this IOException at once and hands it to sneakyThrow, so a
            // checked exception leaves with th as its cause although the method declares no throws
            // clause.
            throw new IOException(msg, th);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** A failed requirement (Kotlin's require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable passes through unchanged and the
        // compiler treats the throw as unchecked; the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
