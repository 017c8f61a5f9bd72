package unnamed;

/**
 * What an avatar layer's image request loads: the element (or elements) to draw with the avatar's
 * colours, either as one still picture (StaticElementSource) or as a frame animation
 * (AnimationLayer). The cache key names the drawn result in the image caches; null means it is
 * not cached.
 */
public abstract class ElementSource {
    public abstract String getCacheKey();
}
