/*
 * Base for immutable sets, with a factory that builds an open-addressed hash table using linear
 * probing. of deduplicates the first n entries of the caller's array in place. It returns an empty
 * set, a single-element set, a rebuild with a smaller table, or a HashedImmutableSet holding the
 * hash sum, mask, count, elements and table. asImmutableList caches a list built once from
 * toArray.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends BaseImmutableCollection implements Set {
    public static final int DEFAULT_FLAGS;
    public transient ImmutableArrayList asListCache;

    @Override
    public ImmutableArrayList asImmutableList() {
        ImmutableArrayList immutableArrayList = asListCache;
        if (immutableArrayList == null) {
            immutableArrayList = createAsList();
            asListCache = immutableArrayList;
        }
        return immutableArrayList;
    }

    public ImmutableArrayList createAsList() {
        Object[] elements = toArray(BaseImmutableCollection.EMPTY_ARRAY);
        return ImmutableArrayList.fromArray(elements.length, elements);
    }

    /**
     * Returns a power of two that keeps the load at most 0.7. Example: for i=5, highestOneBit(4)=4
     * doubles to 8, and 8*0.7=5.6 is not below 5, so the result is 8. Inputs up to 1 give 4. Above
     * the first bound, the size is fixed at 2^30, and past 2^30 it throws.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (((double) highestOneBit) * 0.7d < ((double) max));
            return highestOneBit;
        }
        if (max < 1073741824) {
            return 1073741824;
        }
        ThrowHelper.throwIllegalArgument("collection too large");
        return 0;
    }

    public static ImmutableSet of(int n, Object... objArr) {
        if (n == 0) {
            return HashedImmutableSet.EMPTY;
        } else if (n == 1) {
            Object obj = objArr[0];
            // A single null element fails here with NullPointerException rather than through the
            // index report below.
            Objects.requireNonNull(obj);
            return new SingleElementSet(obj);
        } else {
            int chooseTableSize = chooseTableSize(n);
            Object[] objArr2 = new Object[chooseTableSize];
            // i is the table mask, i2 counts unique elements compacted to the front of objArr, and
            // i3 sums their hash codes.
            int i = chooseTableSize - 1;
            int i2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < n; i4++) {
                Object obj2 = objArr[i4];
                // A null element reports its index, and the factory then returns null instead of a
                // set.
                if (obj2 == null) {
                    StringBuilder sb = new StringBuilder("at index ");
                    sb.append(i4);
                    ErrorLog.reportNullElement(sb.toString());
                    return null;
                }
                int hashCode = obj2.hashCode();
                int mixHash = ComposeUiUtils.mixHash(hashCode);
                while (true) {
                    int i5 = mixHash & i;
                    Object obj3 = objArr2[i5];
                    if (obj3 == null) {
                        // Writes back at index i2, which never passes i4, so no entry that has not
                        // yet been read is overwritten.
                        objArr[i2] = obj2;
                        objArr2[i5] = obj2;
                        i3 += hashCode;
                        i2++;
                        break;
                    } else {
                        // An equal element is dropped without being counted or having its hash
                        // added.
                        if (obj3.equals(obj2)) {
                            break;
                        }
                        mixHash++;
                    }
                }
            }
            // Nulls the slots after the unique prefix, so the caller's array keeps no leftover
            // duplicates.
            Arrays.fill(objArr, i2, n, (Object) null);
            if (i2 == 1) {
                Object obj4 = objArr[0];
                Objects.requireNonNull(obj4);
                return new SingleElementSet(obj4);
            } else if (chooseTableSize(i2) < (chooseTableSize / 2)) {
                return of(i2, objArr);
            } else {
                Object[] objArr3 = objArr;
                // Trims the element array only when the uniques fill less than three quarters of
                // it. For length 8, that means fewer than 6.
                objArr = i2 < (objArr3.length >> 1) + (objArr3.length >> 2) ? Arrays.copyOf(objArr, i2) : objArr;
                return new HashedImmutableSet(i3, i, i2, objArr, objArr2);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // A HashedImmutableSet whose stored hash differs from the other's hashCode is rejected
            // before the size and containsAll checks.
            if (!(obj instanceof ImmutableSet) || !(this instanceof HashedImmutableSet) || !((ImmutableSet) obj instanceof HashedImmutableSet) || ((HashedImmutableSet) this).storedHash == obj.hashCode()) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Set)) {
                    return false;
                }
                Set set = (Set) obj;
                try {
                    if (size() != set.size() || !containsAll(set)) {
                        return false;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sum of element hash codes with null counted as 0, as the Set contract defines it.
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
