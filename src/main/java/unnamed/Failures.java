package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers called in statement form (each ends its caller's path): Kotlin's error() and
 * require(), the state check of a coroutine resumed before it was invoked, missing values and
 * views, exhaustive whens, and the values no handler takes (returned, for the caller to throw).
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void illegalCall(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidEvent(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /** The message is prefix + value + suffix: failWith("5", "] not recognized.", "Level [") reads "Level [5] not recognized.". */
    public static void failWith(String value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** builder holds the message up to its last number, which is appended here. */
    public static void appendAndThrow(int value, StringBuilder builder) {
        throw new IllegalArgumentException(builder.append(value).toString());
    }

    /** message + size + separator + index: the index is outside 0 until size. */
    public static void indexOutOfBounds(int size, int index, String separator, String message) {
        throw new IndexOutOfBoundsException(message + size + separator + index);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void missingView(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull() {
        throw new NullPointerException();
    }

    /** A call typed Nothing returned normally (Kotlin's KotlinNothingValueException). */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** A class the code refers to by name is missing at run time. */
    public static void rethrow(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }

    public static ClassCastException forValue(Object value) {
        return AnchorTypes.castError(value);
    }

    public static ClassCastException unsupported(Object value) {
        return AnchorTypes.castError(value);
    }

    /** The type does not meet a requirement: its name, then what it lacks. */
    public static void fail(Class type, String message) {
        throw new IllegalArgumentException(type + message);
    }

    /** Follows a call that never returns normally. */
    public static void failFast() {
        throw new kotlin.KotlinNothingValueException();
    }
}
