package unnamed;

import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and lateinit checks (kotlin.jvm.internal.Intrinsics), Compose's packed text
 * range and string templates under the name some files use.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A text range from start to end, packed in a long. */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The text first: 5 and "n=" give "n=5". */
    public static String concatIntAndString(int value, String prefix) {
        return prefix + value;
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String appendTail(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
