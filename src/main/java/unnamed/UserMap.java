package unnamed;

import androidx.collection.ArrayMap;

/**
 * androidx.collection.ArrayMap under the name the user loaders use: user rows (ChildInfo2) keyed by
 * the uuid bytes (androidx.room.util.ByteArrayWrapper).
 */
public class UserMap extends ArrayMap<Object, Object> {
    public UserMap(int capacity) {
        super(capacity);
    }
}
