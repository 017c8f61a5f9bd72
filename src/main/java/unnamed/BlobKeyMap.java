package unnamed;

import androidx.collection.ArrayMap;

/**
 * androidx.collection's ArrayMap under the name the Room relation queries use for the maps they
 * fill by blob key (ByteArrayWrapper of a uuid column) before loading the related rows in bulk.
 * The Kotlin DAOs see it as the MutableMap their loaders take.
 */
public class BlobKeyMap extends ArrayMap {
    public BlobKeyMap(int capacity) {
        super(capacity);
    }
}
