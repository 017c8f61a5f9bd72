/*
 * Keeps an immutable set of longs as a 128-bit window starting at base, plus a sorted extra array
 * for values below base. lowBits covers base to base + 63 and highBits covers base + 64 to base +
 * 127. add and remove return a new instance, or this one when the set would not change, and never
 * alter an existing instance or its array. A value beyond the window makes add slide the window
 * upward and spill the bits it drops into extra. union and minus combine bits directly when both
 * sets share base and extra array, and otherwise apply add or remove element by element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SparseLongSet implements Iterable, ListLike {
    /**
     * EMPTY has base 0, no bits and no extra array; union and minus recognize it by reference and
     * return early.
     */
    public static final SparseLongSet EMPTY = new SparseLongSet(0L, 0L, 0L, null);
    public final long highBits;
    public final long lowBits;
    public final long base;
    /**
     * Holds only values below base, sorted ascending, or is null when there are none; removing the
     * last element turns it back into null.
     */
    public final long[] extra;

    public SparseLongSet(long j, long j2, long j3, long[] jArr) {
        this.highBits = j;
        this.lowBits = j2;
        this.base = j3;
        this.extra = jArr;
    }

    public final SparseLongSet minus(SparseLongSet other) {
        SparseLongSet set = this;
        SparseLongSet empty = EMPTY;
        // Removing EMPTY keeps this instance, and removing anything from EMPTY returns EMPTY.
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long otherStart = other.base;
        long[] otherExtra = other.extra;
        long otherLow = other.lowBits;
        long otherHigh = other.highBits;
        long base5 = this.base;
        // When both sets share a base and the very same extra array, the window bits are cleared
        // in one step with and-not.
        if (otherStart == base5) {
            long[] extra1 = this.extra;
            if (otherExtra == extra1) {
                return new SparseLongSet(this.highBits & ~otherHigh, this.lowBits & ~otherLow, base5, extra1);
            }
        }
        // Otherwise each element of other is removed one at a time: first its extra values, then
        // low bits at otherStart + bit, then high bits at otherStart + 64 + bit.
        if (otherExtra != null) {
            for (long element : otherExtra) {
                set = set.remove(element);
            }
        }
        if (otherLow != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherLow) != 0L) {
                    set = set.remove(bit + otherStart);
                }
            }
        }
        if (otherHigh != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherHigh) != 0L) {
                    set = set.remove(bit + otherStart + 64L);
                }
            }
        }
        return set;
    }

    public final SparseLongSet remove(long element) {
        // The offset from base picks where the value is stored: 0 to 63 is a lowBits bit, 64 to
        // 127 is a highBits bit, and a negative offset means a search in extra. With base 100,
        // removing 103 clears low bit 3 and removing 170 clears high bit 6.
        long j2 = element - this.base;
        if (ErrorHandler.compare(j2, 0L) >= 0 && ErrorHandler.compare(j2, 64L) < 0) {
            long j5 = 1L << (int) j2;
            long j4 = this.lowBits;
            if ((j4 & j5) != 0L) {
                return new SparseLongSet(this.highBits, j4 & ~j5, this.base, this.extra);
            }
        } else if (ErrorHandler.compare(j2, 64L) >= 0 && ErrorHandler.compare(j2, 128L) < 0) {
            long j61 = 1L << (int) j2 - 64;
            long j3 = this.highBits;
            if ((j3 & j61) != 0L) {
                return new SparseLongSet(j3 & ~j61, this.lowBits, this.base, this.extra);
            }
        } else if (ErrorHandler.compare(j2, 0L) < 0) {
            long[] jArr2 = this.extra;
            if (jArr2 != null) {
                // A match is dropped by copying the parts before and after its index into an array
                // one shorter.
                int binarySearch = LongArrayUtils.binarySearch(jArr2, element);
                if (binarySearch >= 0) {
                    int length = jArr2.length;
                    int newLength = length - 1;
                    long[] copyOf;
                    if (newLength == 0) {
                        copyOf = null;
                    } else {
                        copyOf = new long[newLength];
                        if (binarySearch > 0) {
                            ArrayAccess.copy(jArr2, copyOf, 0, 0, binarySearch);
                        }
                        if (binarySearch < newLength) {
                            ArrayAccess.copy(jArr2, copyOf, binarySearch, binarySearch + 1, length);
                        }
                    }
                    return new SparseLongSet(this.highBits, this.lowBits, this.base, copyOf);
                }
            }
        }
        // Absent values, including any at or above base + 128, return this unchanged.
        return this;
    }

    @Override
    public final Iterator iterator() {
        return Sequences.iterate(new BitmaskEmitter(this, null));
    }

    public final boolean contains(long j) {
        long j2 = j - this.base;
        if (ErrorHandler.compare(j2, 0L) >= 0 && ErrorHandler.compare(j2, 64L) < 0) {
            return (1L << (int) j2 & this.lowBits) != 0L;
        }
        if (ErrorHandler.compare(j2, 64L) >= 0 && ErrorHandler.compare(j2, 128L) < 0) {
            return (1L << (int) j2 - 64 & this.highBits) != 0L;
        }
        // An offset of 128 or more lies above the window, which never holds such values, so only
        // negative offsets reach the binary search.
        if (ErrorHandler.compare(j2, 0L) > 0) {
            return false;
        }
        long[] jArr = this.extra;
        return jArr != null && LongArrayUtils.binarySearch(jArr, j) >= 0;
    }

    public final SparseLongSet union(SparseLongSet other) {
        SparseLongSet set = this;
        SparseLongSet empty = EMPTY;
        if (other == empty) {
            return this;
        }
        // Adding EMPTY keeps this instance, and a union on EMPTY returns other itself.
        if (this == empty) {
            return other;
        }
        long i2 = other.base;
        long[] jArr = other.extra;
        long otherLow = other.lowBits;
        long otherHigh = other.highBits;
        long base5 = this.base;
        long i7 = this.lowBits;
        long i8 = this.highBits;
        // A shared base and the same extra array let the two windows merge with a single or.
        if (i2 == base5) {
            long[] extra1 = this.extra;
            if (jArr == extra1) {
                return new SparseLongSet(i8 | otherHigh, i7 | otherLow, base5, extra1);
            }
        }
        long[] oldExtra = this.extra;
        if (oldExtra == null) {
            // This set has no extra elements, so its bits are added into the other set instead.
            SparseLongSet sparseLongSet3;
            if (oldExtra != null) {
                int length = oldExtra.length;
                sparseLongSet3 = other;
                for (int index = 0; index < length; index++) {
                    sparseLongSet3 = sparseLongSet3.add(oldExtra[index]);
                }
            } else {
                sparseLongSet3 = other;
            }
            // Low bits are added at ownBase + bit and high bits at ownBase + 64 + bit, each
            // through add on the growing result.
            long ownBase = this.base;
            if (i7 != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if ((1L << bit & i7) != 0L) {
                        sparseLongSet3 = sparseLongSet3.add(bit + ownBase);
                    }
                }
            }
            if (i8 != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if ((1L << bit & i8) != 0L) {
                        sparseLongSet3 = sparseLongSet3.add(bit + ownBase + 64L);
                    }
                }
            }
            return sparseLongSet3;
        }
        // Here this set has extra values, so other's extra values and window bits are added into
        // it one by one.
        if (jArr != null) {
            for (long element : jArr) {
                set = set.add(element);
            }
        }
        if (otherLow != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherLow) != 0L) {
                    set = set.add(bit + i2);
                }
            }
        }
        if (otherHigh != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherHigh) != 0L) {
                    set = set.add(bit + i2 + 64L);
                }
            }
        }
        return set;
    }

    public final SparseLongSet add(long element) {
        long long2 = this.base;
        long element2 = element - long2;
        int compare = ErrorHandler.compare(element2, 0L);
        long j8 = this.lowBits;
        // Offsets 0 to 63 set a lowBits bit and offsets 64 to 127 set a highBits bit; a bit that
        // is already set returns this.
        if (compare >= 0 && ErrorHandler.compare(element2, 64L) < 0) {
            long j10 = 1L << (int) element2;
            if ((j8 & j10) == 0L) {
                return new SparseLongSet(this.highBits, j8 | j10, this.base, this.extra);
            }
        } else {
            int compare64 = ErrorHandler.compare(element2, 64L);
            long j11 = this.highBits;
            if (compare64 >= 0 && ErrorHandler.compare(element2, 128L) < 0) {
                long j13 = 1L << (int) element2 - 64;
                if ((j11 & j13) == 0L) {
                    return new SparseLongSet(j11 | j13, this.lowBits, this.base, this.extra);
                }
            } else {
                int compare128 = ErrorHandler.compare(element2, 128L);
                long[] jArr = this.extra;
                if (compare128 >= 0) {
                    if (!contains(element)) {
                        // Shift the bit window up until the element fits, moving dropped low bits into the extra list.
                        long compare1 = (element + 1L) / 64L * 64L;
                        if (ErrorHandler.compare(compare1, 0L) < 0) {
                            compare1 = 9223372036854775680L;
                        }
                        ActivityCallbacks activityCallbacks = null;
                        long j16;
                        while (true) {
                            // Each pass moves the set bits of the current low word into the list,
                            // then slides the high word down one 64-bit step. The loop ends once
                            // base reaches the target, or when the high word is empty, in which
                            // case the window jumps straight to the target with no bits.
                            if (ErrorHandler.compare(long2, compare1) >= 0) {
                                compare1 = long2;
                                j16 = j8;
                                break;
                            }
                            if (j8 != 0L) {
                                if (activityCallbacks == null) {
                                    activityCallbacks = new ActivityCallbacks();
                                    LongList list;
                                    // The list starts as a copy of the old extra array. Every
                                    // spilled value is at least the old base and spills arrive in
                                    // ascending order, so appending keeps the list sorted.
                                    if (jArr != null) {
                                        long[] oldElements = Arrays.copyOf(jArr, jArr.length);
                                        list = new LongList(oldElements.length);
                                        int i = list.size;
                                        if (i < 0) {
                                            ThrowHelper.throwIndexOutOfBounds("");
                                            throw null;
                                        }
                                        j16 = 0L;
                                        if (oldElements.length != 0) {
                                            list.ensureCapacity(oldElements.length + i);
                                            long[] oldElements2 = list.elements;
                                            int i4 = list.size;
                                            if (i != i4) {
                                                ArrayAccess.copy(oldElements2, oldElements2, oldElements.length + i, i, i4);
                                            }
                                            ArrayAccess.copy(oldElements, oldElements2, i, 0, oldElements.length);
                                            list.size += oldElements.length;
                                        }
                                    } else {
                                        j16 = 0L;
                                        list = new LongList();
                                    }
                                    activityCallbacks.list = list;
                                } else {
                                    j16 = 0L;
                                }
                                for (int bit = 0; bit < 64; bit++) {
                                    if ((1L << bit & j8) != 0L) {
                                        ((LongList) activityCallbacks.list).add(bit + long2);
                                    }
                                }
                            } else {
                                j16 = 0L;
                            }
                            if (j11 == 0L) {
                                break;
                            }
                            long2 += 64L;
                            j8 = j11;
                            j11 = 0L;
                        }
                        long[] activityCallbacks2;
                        // The list is turned back into a plain array for the new extra; if no list
                        // was made, the old array is kept.
                        if (activityCallbacks != null) {
                            LongList longList = (LongList) activityCallbacks.list;
                            int size = longList.size;
                            if (size == 0) {
                                activityCallbacks2 = null;
                            } else {
                                activityCallbacks2 = new long[size];
                                long[] posted = longList.elements;
                                for (int index = 0; index < size; index++) {
                                    activityCallbacks2[index] = posted[index];
                                }
                            }
                            if (activityCallbacks2 == null) {
                                activityCallbacks2 = jArr;
                            }
                        } else {
                            activityCallbacks2 = jArr;
                        }
                        // For base 0 holding 5 and 64, adding 300 gives a target of 256. Both
                        // words spill, extra becomes [5, 64], and the recursive add on base 256
                        // sets low bit 44.
                        return new SparseLongSet(j11, j16, compare1, activityCallbacks2).add(element);
                    }
                } else {
                    // Values below base go into extra. A first value makes a one-element array;
                    // otherwise a negative search result gives the insertion point as -(result +
                    // 1), and a copy one element longer is built with the value placed there.
                    if (jArr == null) {
                        long[] single = {element};
                        return new SparseLongSet(this.highBits, this.lowBits, this.base, single);
                    }
                    int binarySearch = LongArrayUtils.binarySearch(jArr, element);
                    if (binarySearch < 0) {
                        int insertAt = -(binarySearch + 1);
                        int length = jArr.length;
                        long[] copyOf2 = new long[length + 1];
                        ArrayAccess.copy(jArr, copyOf2, 0, 0, insertAt);
                        ArrayAccess.copy(jArr, copyOf2, insertAt + 1, insertAt, length);
                        copyOf2[insertAt] = element;
                        return new SparseLongSet(this.highBits, this.lowBits, this.base, copyOf2);
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final String toString() {
        // The output is Object's default text followed by the elements in iterator order, so a set
        // that yields 5 then 64 ends in " [5, 64]".
        String s = super.toString();
        ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object o = list.get(index);
            boolean isText = true;
            // A separator is written before every element except the first.
            if (++count > 1) {
                builder.append((CharSequence) ", ");
            }
            if (o != null) {
                isText = o instanceof CharSequence;
            }
            if (isText) {
                builder.append((CharSequence) o);
            } else if (o instanceof Character) {
                builder.append(((Character) o).charValue());
            } else {
                builder.append((CharSequence) o.toString());
            }
        }
        builder.append((CharSequence) "");
        return s + " [" + builder.toString() + "]";
    }
}
