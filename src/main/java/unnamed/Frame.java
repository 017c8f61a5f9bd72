package unnamed;

/**
 * An avatar image (an SVG): a raw resource of the app (RawAsset) or a file of a downloaded pack
 * (FileCacheKey). Its cache key, the image's name, tells images apart in the caches; its display
 * name is what the logs show of it.
 */
public abstract class Frame {
    public abstract String getCacheKey();

    public String displayName() {
        return getCacheKey();
    }
}
