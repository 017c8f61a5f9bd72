package unnamed;

import androidx.collection.LongSparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** androidx.collection.LongSparseArray under the name the relation loaders use. */
public class LongKeyMap<V> extends LongSparseArray<V> {
    public LongKeyMap() {
        super(10);
    }

    public LongKeyMap(int initialCapacity) {
        super(initialCapacity);
    }

    /** The default capacity, as Kotlin's defaults constructor gives it. */
    public LongKeyMap(DefaultConstructorMarker marker) {
        super(10);
    }
}
