/*
 * Wraps a media3 SimpleCache built over the given directory and forwards each Cache method to it
 * unchanged, with no state or logic of its own. The single field is the only shared state:
 * listeners, span locks, file writes and metadata all reach the same SimpleCache. Writers follow
 * SimpleCache's order: lock a range, write through startFile and commitFile, release the hole
 * span, and call release once at the end.
 */
package unnamed;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

/**
 * The media download cache: media3's {@link SimpleCache} in the given directory, indexed in the
 * player's database. SimpleCache is final, so this hands every {@link Cache} call on to it, and
 * media3's data sources and writers take it as their cache.
 */
public final class MediaCache implements Cache {
    private final SimpleCache cache;

    public MediaCache(File directory, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        // SimpleCache allows one live instance per directory, so a second MediaCache on the same
        // directory before release throws IllegalStateException.
        this.cache = new SimpleCache(directory, evictor, databaseProvider);
    }

    @Override
    public long getUid() {
        return cache.getUid();
    }

    @Override
    public void release() {
        // Frees the directory for a new instance; the cache must not be used afterwards.
        cache.release();
    }

    @Override
    public NavigableSet<CacheSpan> addListener(String key, Cache.Listener listener) {
        return cache.addListener(key, listener);
    }

    @Override
    public void removeListener(String key, Cache.Listener listener) {
        cache.removeListener(key, listener);
    }

    @Override
    public NavigableSet<CacheSpan> getCachedSpans(String key) {
        return cache.getCachedSpans(key);
    }

    @Override
    public Set<String> getKeys() {
        return cache.getKeys();
    }

    @Override
    public long getCacheSpace() {
        return cache.getCacheSpace();
    }

    @Override
    public CacheSpan startReadWrite(String key, long position, long length) throws InterruptedException, Cache.CacheException {
        // Waits until the range can be locked, then returns either cached data or a hole that this
        // caller now owns for writing.
        return cache.startReadWrite(key, position, length);
    }

    @Override
    public CacheSpan startReadWriteNonBlocking(String key, long position, long length) throws Cache.CacheException {
        // Returns null instead of waiting when another writer already holds the range.
        return cache.startReadWriteNonBlocking(key, position, length);
    }

    @Override
    public File startFile(String key, long position, long length) throws Cache.CacheException {
        // The returned file is written by the caller, then handed to commitFile with its length
        // while the hole span is still held.
        return cache.startFile(key, position, length);
    }

    @Override
    public void commitFile(File file, long length) throws Cache.CacheException {
        cache.commitFile(file, length);
    }

    @Override
    public void releaseHoleSpan(CacheSpan holeSpan) {
        // A locked hole must end here, or later writers to that range wait on it.
        cache.releaseHoleSpan(holeSpan);
    }

    @Override
    public void removeResource(String key) {
        cache.removeResource(key);
    }

    @Override
    public void removeSpan(CacheSpan span) {
        cache.removeSpan(span);
    }

    @Override
    public boolean isCached(String key, long position, long length) {
        return cache.isCached(key, position, length);
    }

    @Override
    public long getCachedLength(String key, long position, long length) {
        return cache.getCachedLength(key, position, length);
    }

    @Override
    public long getCachedBytes(String key, long position, long length) {
        return cache.getCachedBytes(key, position, length);
    }

    @Override
    public void applyContentMetadataMutations(String key, ContentMetadataMutations mutations) throws Cache.CacheException {
        cache.applyContentMetadataMutations(key, mutations);
    }

    @Override
    public ContentMetadata getContentMetadata(String key) {
        return cache.getContentMetadata(key);
    }
}
