/*
 * Helpers for slot-table bookkeeping: a composition-owner check, and a binary search over
 * SlotEntry anchors sorted by location. The other helpers read and write packed int arrays with
 * five ints per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final ScopeOwner requireComposition(ScopeOwner scopeOwner) {
        // Non-null values already satisfy the instanceof check; only null falls through to the
        // error report.
        if (!(scopeOwner instanceof ScopeOwner)) {
            scopeOwner = null;
        }
        if (scopeOwner != null) {
            return scopeOwner;
        }
        Dispatcher3.reportError("Inconsistent composition");
        Preconditions.unreachable();
        return null;
    }

    /**
     * Converts a search miss into its insertion point; for example, -3 becomes 2. A hit is
     * returned unchanged.
     */
    public static final int insertionIndex(ArrayList arrayList, int i, int i2) {
        int index = searchSlot(arrayList, i, i2);
        return index >= 0 ? index : -(index + 1);
    }

    /**
     * Binary search for location i. A negative stored location is shifted by adding i2 before the
     * compare; for example, -2 with i2 = 10 is compared as 8. A miss returns -(insertionPoint +
     * 1).
     */
    public static final int searchSlot(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            int i4 = (i3 + size) >>> 1;
            int i5 = ((SlotEntry) arrayList.get(i4)).location;
            if (i5 < 0) {
                i5 += i2;
            }
            int i6 = ErrorHandler.compare(i5, i);
            if (i6 < 0) {
                i3 = i4 + 1;
            } else {
                if (i6 <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final int getDataEnd(int[] iArr, int i) {
        // Adds the set-bit count of the second int of group i, shifted right by 28, to the fifth
        // int of that group.
        return Integer.bitCount(iArr[(i * 5) + 1] >> 28) + iArr[(i * 5) + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeBits(int i, int i2, int[] iArr) {
        // Keeps the top six bits of the second int of group i and replaces its lower 26 bits with
        // i2.
        iArr[(i * 5) + 1] = iArr[(i * 5) + 1] & 0xfc000000 | i2;
    }
}
