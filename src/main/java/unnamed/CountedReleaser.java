package unnamed;

// Releases one hold on a cache entry; a discarded entry is removed once no hold is left.
public final class CountedReleaser implements AutoCloseable {
    // Ensures close() only runs once
    public boolean closed;
    // The owning DiskCacheEditor
    public final DiskCacheEditor owner;
    // The entry this hold was taken on
    public final CacheEntry2 entry;

    public CountedReleaser(DiskCacheEditor owner, CacheEntry2 entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // A second close must not decrement the hold count again, or another holder's hold would
        // be released.
        if (this.closed) return;
        this.closed = true;
        DiskCacheEditor diskCache = this.owner;
        // The count and the discarded flag are read and changed under the cache lock so removal
        // cannot race with a new hold being taken.
        synchronized (diskCache.lock) {
            int i = this.entry.snapshotCount - 1;
            this.entry.snapshotCount = i;
            // Only the last holder of a discarded entry removes it; a live entry stays cached at
            // zero holds.
            if (i == 0) {
                if (this.entry.discarded) {
                    diskCache.removeEntry(this.entry);
                }
            }
        }
    }
}
