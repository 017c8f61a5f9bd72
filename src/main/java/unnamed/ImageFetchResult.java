/*
 * Immutable fetch outcome holding the image, whether it was sampled, and its CacheLevel. It has
 * value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFetchResult implements FetchResult {
    public final ObserverTarget image;
    public final boolean isSampled;
    public final CacheLevel dataSource;

    public ImageFetchResult(ObserverTarget image, boolean isSampled2, CacheLevel dataSource2) {
        this.image = image;
        this.isSampled = isSampled2;
        this.dataSource = dataSource2;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, so results that are equal under equals
        // hash the same.
        return (((this.image.hashCode() * 31) + AnchorTypes.hashBoolean(this.isSampled)) * 31) + this.dataSource.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult imageFetchResult = (ImageFetchResult) other;
        // The image is compared with areEqual, the flag by value, and dataSource by reference.
        return Intrinsics.areEqual((Object) this.image, (Object) imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource;
    }

    @Override
    public String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ')';
    }
}
