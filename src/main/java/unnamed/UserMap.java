package unnamed;

/**
 * androidx.collection.ArrayMap under the name the user loaders use: user rows (ChildInfo2) keyed by
 * the uuid bytes (androidx.room.util.ByteArrayWrapper). It is a {@link MutableSink}, the relation
 * loaders' map, so the shared-request DAO's user loaders take either.
 */
public class UserMap extends MutableSink {
    public UserMap(int capacity) {
        super(capacity);
    }
}
