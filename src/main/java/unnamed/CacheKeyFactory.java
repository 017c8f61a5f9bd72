package unnamed;

import androidx.media3.datasource.DataSpec;

/**
 * Cache key rules for the media cache, chosen by kind. Kind 11 is the video downloader's: the key
 * the request carries (the attachment id the downloader sets) and, for a request without one, its
 * URI, so a video is found again in the cache whichever way it was requested.
 */
public final class CacheKeyFactory implements androidx.media3.datasource.cache.CacheKeyFactory {
    public final int kind;

    public CacheKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        switch (this.kind) {
            case 11:
                String key = dataSpec.key;
                return key != null ? key : dataSpec.uri.toString();
            default:
                throw new IllegalStateException("CacheKeyFactory kind " + this.kind);
        }
    }
}
