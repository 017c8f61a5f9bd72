package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array steps (kotlin.collections.ArraysKt) under the name the callers use. copy and
 * copyRange are copyInto: the elements from start up to end of source go to destination at
 * destOffset.
 */
public final class ArrayAccess {
    private ArrayAccess() {
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean contains(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean contains(long[] array, long element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean containsInt(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** Every element set to value. */
    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    /**
     * Kotlin's ByteArray.fill(0, fromIndex, toIndex) with its defaults for the arguments whose bit
     * is set in mask: bit 1 fromIndex (0), bit 2 toIndex (the end); e.g. mask 4 zeroes from
     * fromIndex to the end, mask 6 the whole array.
     */
    public static void fill(byte[] array, int fromIndex, int mask) {
        Arrays.fill(array, (mask & 2) != 0 ? 0 : fromIndex, array.length, (byte) 0);
    }

    /**
     * joinToString with Kotlin's defaults for the arguments whose bit is set in mask: bit 0 the
     * separator (", "), bit 1 the prefix, bit 2 the postfix (both ""); no transform.
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, int mask) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }

    /** joinToString with the default separator, the given prefix and postfix, and a transform. */
    public static String joinToString$default(Object[] array, CharSequence prefix, CharSequence postfix,
                                              kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(array, ", ",
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static boolean deepEquals(Object[] first, Object[] second) {
        return ArraysKt.contentDeepEquals(first, second);
    }

    public static boolean arrayEquals(Object[] first, Object[] second) {
        return Arrays.equals(first, second);
    }

    public static Collection toCollection(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    public static long[] copy(long[] source, long[] destination, int destOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destOffset, start, end);
    }

    public static byte[] copy(int destOffset, int start, int end, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destOffset, start, end);
    }

    public static byte[] copyRange(int destOffset, int start, int end, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destOffset, start, end);
    }

    public static int[] copyRange(int destOffset, int start, int end, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destOffset, start, end);
    }
}
