package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Text helpers: the toString of generated JSON adapters, Kotlin's blank and trim checks, joins of
 * messages and paths (members whose first argument is the value put it after the prefix), and
 * Kotlin's null checks on parameters and expressions.
 */
public abstract class Strings {

    /** text built in a builder of the given capacity. */
    public static final String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static final String buildString(int capacity, String text) {
        return build(capacity, text);
    }

    public static final String describe(int capacity, String text) {
        return build(capacity, text);
    }

    public static final String decode(int capacity, String text) {
        return build(capacity, text);
    }

    /** text built in a builder of the given capacity; message names the expression if it is null. */
    public static final String buildWithCapacity(int capacity, String text, String message) {
        String built = build(capacity, text);
        Intrinsics.checkNotNullExpressionValue(built, message);
        return built;
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static final String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }

    public static final String concat(String first, String second) {
        return first + second;
    }

    public static final String concat(String prefix, long value) {
        return prefix + value;
    }

    /** prefix followed by the value's text ("null" for null), as Kotlin's string templates join them. */
    public static final String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static final String concat(long value, String prefix) {
        return prefix + value;
    }

    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static final String prefixed(long value, String prefix) {
        return prefix + value;
    }

    public static final String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, name, then the closing character: join('`', ".", "id") gives ".id`". */
    public static final String join(char closing, String prefix, String name) {
        return prefix + name + closing;
    }

    public static final String join(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static final void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static final void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A lateinit property read before it was set. */
    public static final void throwMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
