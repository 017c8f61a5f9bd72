/*
 * Value description of a vector image: its name, default and viewport sizes, a VectorGroup, tint
 * colour, blend mode and auto-mirror flag, plus an id taken from a shared counter at construction.
 * The equals and hashCode methods both use every field except uniqueId. Two instances built from
 * the same arguments are therefore equal and hash alike, even though their ids differ.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorGroup;

public final class ImageVector {
    /**
     * Counter for the next id; the constructor reads and advances it while holding idLock.
     */
    public static int nextId = 0;
    public static final Object idLock = new Object();

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup tintBrush;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    public final int uniqueId;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup tintBrush, long tintColor, int tintBlendMode, boolean autoMirror) {
        int id;
        // Advancing under the lock stops two threads constructing at once from getting the same
        // id; the first instance gets 0, the next gets 1, and so on.
        synchronized (idLock) {
            id = nextId++;
        }

        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintBrush = tintBrush;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.uniqueId = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageVector) {
                ImageVector other = (ImageVector) o;
                String otherName = other.name;
                // Default sizes are compared through FloatUtils.areEqual, while viewport sizes use
                // plain float ==, under which NaN never equals itself and 0.0 equals -0.0.
                if (ErrorHandler.areEqual(this.name, otherName) && FloatUtils.areEqual(defaultWidth, other.defaultWidth) && FloatUtils.areEqual(defaultHeight, other.defaultHeight) && viewportWidth == other.viewportWidth && viewportHeight == other.viewportHeight && tintBrush.equals(other.tintBrush)) {
                    long otherTint = other.tintColor;
                    // The tint colour is compared through Alpha.areEqual on the raw long.
                    if (Alpha.areEqual(this.tintColor, otherTint) && tintBlendMode == other.tintBlendMode && autoMirror == other.autoMirror) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash by multiplying by 31 and adding each field in turn, over the same fields
        // that equals compares; name must not be null here.
        int result = name.hashCode();
        result *= 31;
        int f1 = LogUtils.mix(defaultWidth, result, 31);
        int f2 = LogUtils.mix(defaultHeight, f1, 31);
        int f3 = LogUtils.mix(viewportWidth, f2, 31);
        int f4 = LogUtils.mix(viewportHeight, f3, 31);
        f4 += tintBrush.hashCode();
        f4 *= 31;
        f4 = CatalogItems.mixLong(f4, tintColor, 31);
        f4 += tintBlendMode;
        f4 *= 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return f4 + (autoMirror ? 1231 : 1237);
    }
}
