/*
 * Helpers that throw on every call, because none of them takes a condition, so each call site must
 * already have decided to fail. Methods named for state or checks throw IllegalStateException, and
 * methods named for arguments throw IllegalArgumentException.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

/**
 * The failures that Kotlin's error(), check() and require() raise, under the names the files call.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        // The no-argument form carries the message "Check failed.", where Preconditions.fail()
        // carries none.
        throw new IllegalStateException("Check failed.");
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The IOException is wrapped as the cause, so it stays reachable through getCause(), and the
     * message comes from the cause's toString.
     */
    public static void reportError(IOException cause) {
        throw new IllegalStateException(cause);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * check, checkState, checkFailed, checkOpen and checkRequired take only a message and throw
     * IllegalStateException every time.
     */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkOpen(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkRequired(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * checkArgument, require and reportInvalid likewise throw IllegalArgumentException every time
     * they are called.
     */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        // Thrown with no message.
        throw new ConcurrentModificationException();
    }

    public static void propagate(IOException cause) {
        throw new IllegalStateException(cause);
    }
}
