package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throws that Kotlin and AndroidX put at the end of an exhaustive when, a failed lookup or a
 * failed view model creation, under the names the files call them by.
 */
public final class IllegalStateHelper {
    private IllegalStateHelper() {
    }

    /** An exhaustive when matched none of its branches. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** Fails a read of a random element: the range had none (kotlin's IntRange.random). */
    public static void report(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failWith(String message) {
        throw new NoSuchElementException(message);
    }

    /** A view model class that could not be made, as AndroidX's ViewModelProvider reports it. */
    public static void logException(String message, Class cls, Exception cause) {
        throw new RuntimeException(message + cls, cause);
    }

    public static void logMessage(String message, Class cls) {
        throw new RuntimeException(message + cls);
    }
}
