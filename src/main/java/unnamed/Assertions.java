package unnamed;

import java.util.NoSuchElementException;

/**
 * Failed assertions, called in statement form (each ends its caller's path): a broken state, a
 * bad argument or index, an iterator with no element left, an unsupported or unwritten operation.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void fail(String first, Object second, String third, Object fourth, String fifth) {
        throw new IllegalStateException(first + second + third + fourth + fifth);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** prefix + name + suffix: the object of that type cannot be used here. */
    public static void failWithName(String name, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }

    public static void failWithMessage(Class type, String message) {
        throw new IllegalArgumentException(type + message);
    }

    /** builder holds the message up to the last number, which is appended here. */
    public static void reportIndexOutOfBounds(int value, StringBuilder builder) {
        throw new IndexOutOfBoundsException(builder.append(value).toString());
    }

    public static void reportIndexError(int value, StringBuilder builder) {
        throw new IndexOutOfBoundsException(builder.append(value).toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new NoSuchElementException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void notImplemented() {
        throw new kotlin.NotImplementedError();
    }

    /** A reflective call that failed: the failure goes on unchecked. */
    public static void handle(Exception e) {
        throw new RuntimeException(e);
    }

    /** Throws failure as it is, checked or not. */
    public static void raise(Throwable failure) {
        Assertions.<RuntimeException>sneakyThrow(failure);
    }

    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
