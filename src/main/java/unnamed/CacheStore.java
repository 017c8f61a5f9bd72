/*
 * Wraps a size-bounded disk cache rooted at a directory, exposing a full wipe and read lookups
 * keyed by URL.
 */
package unnamed;

public final class CacheStore {
    public final FileSystem fileSystem;
    public final DiskCacheEditor cache;

    public CacheStore(long maxSize, FileSystem fileSystem, FileDescriptor directory) {
        this.fileSystem = fileSystem;
        cache = new DiskCacheEditor(maxSize, fileSystem, directory);
    }

    public final void clear() {
        DiskCacheEditor cache = this.cache;
        // The cache lock is held for the whole wipe, and initialize runs first so the entries
        // exist before they are removed.
        synchronized (cache.lock) {
            cache.initialize();
            // Iterating a snapshot array lets removeEntry alter the entries map without affecting
            // this loop.
            CacheEntry[] entries = (CacheEntry[]) cache.entries.values().toArray(new CacheEntry[0]);
            for (CacheEntry entry : entries) {
                cache.removeEntry(entry);
            }
            // Clears trimFailed, since the cache has just been emptied.
            cache.trimFailed = false;
        }
    }

    public final DiskSnapshot lookup(String forUrl) {
        ByteStringFactory factory = ByteStringFactory.DEFAULT;
        // Entries are stored under the hex SHA-256 digest of the key.
        String hashedKey = ByteStringUtils.encodeUtf8(forUrl).digest("SHA-256").hex();
        CacheSnapshot snapshot = cache.get(hashedKey);
        // A miss returns null, not an empty snapshot.
        if (snapshot != null) {
            return new DiskSnapshot(snapshot);
        }
        return null;
    }
}
