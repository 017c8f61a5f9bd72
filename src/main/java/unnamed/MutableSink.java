package unnamed;

import androidx.collection.ArrayMap;

/** androidx.collection.ArrayMap under the name the relation loaders use. */
public class MutableSink extends ArrayMap<Object, Object> {
    public MutableSink(int capacity) {
        super(capacity);
    }
}
