package unnamed;

import androidx.collection.LongSparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** androidx.collection.LongSparseArray under the name the relation loaders use. */
public class ArrayMap2 extends LongSparseArray<Object> {
    public ArrayMap2(int initialCapacity) {
        super(initialCapacity);
    }

    /** The default capacity, as Kotlin's defaults constructor gives it. */
    public ArrayMap2(DefaultConstructorMarker marker) {
        super(10);
    }
}
