package unnamed;

/**
 * The user map (UserMap, androidx.collection.ArrayMap) under the name UserQueryCallable's relation
 * loaders build it by: user rows keyed by their uuid bytes (ByteArrayWrapper), filled by the DAOs'
 * user loaders (MessagesRepository.loadUsers).
 */
public class LookupMap extends UserMap {
    public LookupMap(int capacity) {
        super(capacity);
    }
}
