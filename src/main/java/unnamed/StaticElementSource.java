/*
 * Holds a list of elements, a set of avatar colours and an optional cache key as an ElementSource,
 * and getCacheKey hands back that key as given. Equality and the hash cover all three fields, and
 * the key is compared null-safely. So two sources with equal elements and colours but different
 * keys, or with one key null, are not equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A still avatar layer: its elements drawn in order with the avatar's colours. The cache key may be
 * null (not cached).
 */
public final class StaticElementSource extends ElementSource {
    public final ItemList elements;
    public final ApiXavatarColors colors;
    public final String cacheKey;

    public StaticElementSource(ItemList elements, ApiXavatarColors colors, String cacheKey) {
        // Calling getClass throws NullPointerException on a null list or null colours, so neither
        // can be null afterwards, while the key may be null.
        elements.getClass();
        colors.getClass();
        this.elements = elements;
        this.colors = colors;
        this.cacheKey = cacheKey;
    }

    @Override
    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticElementSource)) {
            return false;
        }
        StaticElementSource that = (StaticElementSource) other;
        return this.elements.equals(that.elements) && this.colors.equals(that.colors) && Objects.equals(this.cacheKey, that.cacheKey);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme over the three fields, and a null key adds 0.
        return (this.elements.hashCode() * 31 + this.colors.hashCode()) * 31 + Objects.hashCode(this.cacheKey);
    }

    @Override
    public final String toString() {
        return "StaticElementSource(elements=" + this.elements + ", colors=" + this.colors + ", cacheKey=" + this.cacheKey + ")";
    }
}
