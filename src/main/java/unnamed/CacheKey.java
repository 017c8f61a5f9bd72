/*
 * Key for one extractor index: two keys are equal exactly when their indices match, and the hash
 * is built from the index plus fixed values, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final int extractorIndex;

    public CacheKey(int extractorIndex) {
        this.extractorIndex = extractorIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            return this.extractorIndex == cacheKey.extractorIndex && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the index varies here; the other three array slots are constants.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.extractorIndex), false, null, null});
    }
}
