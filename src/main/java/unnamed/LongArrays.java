package unnamed;

import androidx.collection.LongSetKt;

/** androidx.collection's shared empty long array under the name the files read it by. */
public final class LongArrays {
    public static final long[] EMPTY = LongSetKt.getEmptyLongArray();

    private LongArrays() {
    }
}
