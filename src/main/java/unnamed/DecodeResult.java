/*
 * Pairs a decoded image with a flag saying whether it was sampled, with value equality. equals
 * compares the images with their own equals and the flags directly. hashCode is 31 times the
 * image's hash plus HashHelpers' hash of the flag, so image must be non-null for equals and
 * hashCode.
 */
package unnamed;

public final class DecodeResult {
    public final ObserverTarget image;
    public final boolean isSampled;

    public DecodeResult(ObserverTarget observerTarget, boolean isSampled) {
        this.image = observerTarget;
        this.isSampled = isSampled;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DecodeResult) {
                DecodeResult d = (DecodeResult) obj;
                return this.image.equals(d.image)
                    && this.isSampled == d.isSampled;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int h = this.image.hashCode();
        int s = HashHelpers.hashOf(this.isSampled);
        return 31 * h + s;
    }

    public final String toString() {
        ObserverTarget observerTarget = this.image;
        boolean isSampled = this.isSampled;
        return "DecodeResult(image=" + observerTarget + ", isSampled=" + isSampled + ")";
    }
}
