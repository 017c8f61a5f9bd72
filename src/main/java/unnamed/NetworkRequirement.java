/*
 * Names network conditions under which work may run, with UNRECOGNIZED for values outside the
 * known set.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkRequirement {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        // The number-to-constant table is built but not kept.
        SparseArray<NetworkRequirement> sparseArray = new SparseArray<>();
        sparseArray.put(0, DEFAULT);
        sparseArray.put(1, UNMETERED_ONLY);
        sparseArray.put(2, UNMETERED_OR_DAILY);
        sparseArray.put(3, FAST_IF_RADIO_AWAKE);
        sparseArray.put(4, NEVER);
        // The known constants take 0 through 4 in declaration order, and -1 is reserved for
        // UNRECOGNIZED.
        sparseArray.put(-1, UNRECOGNIZED);
    }

    private NetworkRequirement() {
    }
}
