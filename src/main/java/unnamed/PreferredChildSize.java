/*
 * Value holder for a crop rectangle, the size to scale a child to, and the child's original
 * selected size, with field-by-field equality, hashing and text form.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class PreferredChildSize {

    public final Rect cropRect;

    public final Size childSizeToScale;

    public final Size originalSelectedChildSize;

    public PreferredChildSize(Rect cropRect, Size childSizeToScale, Size originalSelectedChildSize) {
        this.cropRect = cropRect;
        this.childSizeToScale = childSizeToScale;
        this.originalSelectedChildSize = originalSelectedChildSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreferredChildSize) {
                PreferredChildSize preferredChildSize = (PreferredChildSize) o;
                // cropRect is compared with its own equals, and the two sizes with
                // Objects3.areEqual; the receiver's cropRect must be non-null.
                if (this.cropRect.equals(preferredChildSize.cropRect) && Objects3.areEqual(this.childSizeToScale, preferredChildSize.childSizeToScale) && Objects3.areEqual(this.originalSelectedChildSize, preferredChildSize.originalSelectedChildSize)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier 31: field hashes 1, 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026;
        // all three fields are dereferenced, so none may be null.
        return (31 * ((31 * this.cropRect.hashCode()) + this.childSizeToScale.hashCode())) + this.originalSelectedChildSize.hashCode();
    }

    @Override
    public final String toString() {
        // In this text, the crop rectangle appears under the label cropRectBeforeScaling.
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRect + ", childSizeToScale=" + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
