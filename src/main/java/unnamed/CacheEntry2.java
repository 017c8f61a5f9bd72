/*
 * Holds one key's entry in a disk cache that keeps two files per key: a clean file and a dirty
 * .tmp file for each index 0 and 1. snapshot returns a SnapshotData only when the entry is
 * readable, has no current editor, is not a zombie and still has every clean file. A missing clean
 * file makes it remove the entry from the cache and return null. Each snapshot it hands out raises
 * lockingSnapshotCount.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry2 {
    public boolean readable;
    public boolean zombie;
    public DiskCacheEditorHandle currentEditor;
    public int lockingSnapshotCount;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final String key;
    public final DiskCacheEditor cache;
    public final ArrayList dirtyFiles;

    public CacheEntry2(DiskCacheEditor diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // The builder is cut back to the key plus a dot after each index, so the names come out as
        // key.0, key.0.tmp, key.1 and key.1.tmp.
        StringBuilder sb = new StringBuilder(str).append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final SnapshotData snapshot() {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();
        int i = 0;
        while (i < size) {
            if (!this.cache.fileSystem.exists((FileDescriptor) files.get(i))) {
                try {
                    if (false) {
                        throw ((IOException) null);
                    }
                    this.cache.removeEntry(this);
                } catch (IOException e) {
                    // failures while removing the entry are ignored
                }
                return null;
            }
            i++;
        }
        this.lockingSnapshotCount++;
        return new SnapshotData(this.cache, this);
    }
}
