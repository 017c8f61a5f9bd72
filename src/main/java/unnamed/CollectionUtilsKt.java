/*
 * Static helpers for lists and for packed span coordinates. The list helpers build, copy, shuffle
 * and binary-search lists, return the shared EmptyList for some empty results, and throw
 * ArithmeticException or range exceptions on bad counts and indices. The span helpers read a
 * SpanValue's edges and project its packed position and packed value onto one axis. In those
 * packed longs, one float's bits sit in the high 32 bits and another's in the low 32.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;

public abstract class CollectionUtilsKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

    public static final boolean hasMatchingSpan(AnnotatedString text2) {
        // Compose's own check over the text's link annotations (LinkAnnotation ranges that
        // intersect 0..length).
        int length = text2.getText().length();
        return text2.hasLinkAnnotations(0, length);
    }

    /**
     * True only when the span has a start edge and lacks an end edge; isStartOnly below is the
     * mirror test.
     */
    public static final boolean isEndOnly(SpanValue spanValue) {
        return spanValue.hasStartEdge() && !spanValue.hasEndEdge();
    }

    public static final boolean isStartOnly(SpanValue spanValue) {
        return !spanValue.hasStartEdge() && spanValue.hasEndEdge();
    }

    /**
     * Shuffles a copy in place from the last index down, swapping each slot with a random slot at
     * or below it, so the caller's list is untouched. nextInt's upper bound is exclusive, hence
     * lastIndex + 1. Lists of zero or one element come back as unchanged copies.
     */
    public static List shuffled(ArrayList arrayList, Random xorWowRandom) {
        List list;
        list = CollectionsKt.toMutableList(arrayList);
        ArrayList arrayList2 = (ArrayList) list;
        int lastIndex = arrayList2.size() - 1;
        while (lastIndex > 0) {
            int nextInt = xorWowRandom.nextInt(0, lastIndex + 1);
            Object obj = arrayList2.get(lastIndex);
            arrayList2.set(lastIndex, arrayList2.get(nextInt));
            arrayList2.set(nextInt, obj);
            lastIndex--;
        }
        return list;
    }

    /**
     * Size 0 yields the shared EmptyList, size 1 an immutable one-element copy, and any larger
     * list is returned as the same instance.
     */
    public static final List listOrEmpty(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? list : singletonListOf(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        return singletonList;
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static int sizeOrDefault(Iterable iterable, int i) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List createWithCapacity() {
        return CollectionsKt.createListBuilder(10);
    }

    /**
     * Validates the range from 0 to i2 against size i. A negative i2 raises
     * IllegalArgumentException, and an i2 above i raises IndexOutOfBoundsException; for example,
     * size 3 and i2 5 give "toIndex (5) is greater than size (3)."
     */
    public static void checkRange(int i, int i2) {
        if (i2 < 0) {
            ThrowHelper.throwIllegalArgument(TextConcat.concat3(i2, "fromIndex (0) is greater than toIndex (", ")."));
        } else if (i2 > i) {
            ThrowHelper.throwIndexOutOfBounds(StringConcat.concat("toIndex (", i2, ") is greater than size (", i, ")."));
        }
    }

    /**
     * An empty collection gives the range 0..-1, which iterates nothing.
     */
    public static IntProgression lastIndexRange(Collection collection) {
        return new IntProgression(0, collection.size() - 1, 1);
    }

    /**
     * Requires the list sorted ascending by natural order; compareValues orders null before any
     * value. Returns a matching index, else -(insertion point + 1): searching 4 in [1, 3, 5] moves
     * low to 2, then high to 1, and returns -3.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        int size = arrayList.size();
        checkRange(arrayList.size(), size);
        int i = size - 1;
        int i2 = 0;
        while (i2 <= i) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int i3 = (i2 + i) >>> 1;
            int compare = ComparisonsKt.compareValues((Comparable) arrayList.get(i3), comparable);
            if (compare < 0) {
                i2 = i3 + 1;
            } else if (compare <= 0) {
                return i3;
            } else {
                i = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    public static List freezeOrEmpty(List frozenList) {
        // Kotlin's list builder: the list is frozen either way; an empty one is swapped for the
        // shared empty instance.
        return CollectionsKt.build(frozenList);
    }

    /**
     * Returns the packed position minus an offset taken from the packed value. With no role, or an
     * axis value other than 1 or 2, the whole packed value is subtracted. Otherwise one float is
     * taken, the high half for 1 and the low half for 2, and placed in the high half for
     * Horizontal or the low half otherwise, with the other half set to 0.0f.
     */
    public static long computeSizeFromFlags(SpanValue spanValue, Orientation role, IndirectPointerAxis indirectPointerAxis, boolean z) {
        long f;
        if (role == null) {
            f = spanValue.packedValue();
        } else {
            int i2 = indirectPointerAxis.value;
            if (i2 != 1 && i2 != 2) {
                f = spanValue.packedValue();
            } else {
                float f2;
                if (i2 == 1) {
                    f2 = Float.intBitsToFloat((int) (spanValue.packedValue() >> 32));
                } else {
                    f2 = Float.intBitsToFloat((int) (spanValue.packedValue() & 4294967295L));
                }
                if (role == Orientation.Horizontal) {
                    long floatToRawIntBits = Float.floatToRawIntBits(f2);
                    f = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (floatToRawIntBits << 32);
                } else {
                    long floatToRawIntBits2 = Float.floatToRawIntBits(0.0f);
                    f = (Float.floatToRawIntBits(f2) & 4294967295L) | (floatToRawIntBits2 << 32);
                }
            }
        }
        long combine = SelectorOffset.minus(toPackedPosition(spanValue, role, indirectPointerAxis), f);
        // The difference is computed first, but 0 is returned instead when z is false and the span
        // is unbounded.
        if (!z && spanValue.isUnbounded()) {
            return 0L;
        }
        return combine;
    }

    /**
     * Applies the same projection as computeSizeFromFlags, but to packedPosition. Axis 1 reads the
     * high float and axis 2 the low one; for Horizontal, a high float of 5.0 comes out as 5.0 high
     * with 0.0 low.
     */
    public static final long toPackedPosition(SpanValue spanValue, Orientation role, IndirectPointerAxis indirectPointerAxis) {
        float f;
        long floatToRawIntBits;
        if (role == null) {
            return spanValue.packedPosition();
        }
        int i = indirectPointerAxis.value;
        if (i != 1) {
            if (i != 2) {
                return spanValue.packedPosition();
            }
            f = Float.intBitsToFloat((int) (spanValue.packedPosition() & 4294967295L));
        } else {
            f = Float.intBitsToFloat((int) (spanValue.packedPosition() >> 32));
        }
        if (role == Orientation.Horizontal) {
            long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(f)) << 32;
            floatToRawIntBits = floatToRawIntBits2 | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        } else {
            long floatToRawIntBits3 = ((long) Float.floatToRawIntBits(0.0f)) << 32;
            floatToRawIntBits = floatToRawIntBits3 | (Float.floatToRawIntBits(f) & 4294967295L);
        }
        return floatToRawIntBits;
    }

    /**
     * A non-empty call returns Arrays.asList, a fixed-size list backed by the varargs array, so
     * set works but add and remove throw. An empty call returns the shared EmptyList.
     */
    public static List listOf(Object... objArr) {
        if (objArr.length > 0) {
            List asList = Arrays.asList(objArr);
            return asList;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Always a new growable ArrayList holding a copy of the elements.
     */
    public static ArrayList mutableListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(objArr));
    }

    public static ArrayList arrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(objArr));
    }
}
