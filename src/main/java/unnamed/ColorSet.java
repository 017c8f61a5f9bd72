/*
 * Holds twelve color values as packed longs. The constructor takes six of them and sets the other
 * six, tertiary through error, to ColorValues.UNSPECIFIED. equals compares all twelve with
 * PackedLong.isEqual, and hashCode folds the same twelve in the same order, with tertiary second
 * in both.
 */
package unnamed;

public final class ColorSet {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long surface;
    public final long onSurface;
    public final long outline;
    public final long error;

    public ColorSet(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        // The assignment chain copies ColorValues.UNSPECIFIED down through onTertiary, surface,
        // onSurface, outline and error, so these six fields always hold the same value within one
        // instance.
        tertiary = ColorValues.UNSPECIFIED;
        onTertiary = tertiary;
        surface = onTertiary;
        onSurface = surface;
        outline = onSurface;
        error = outline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test already rejects null; any object that is not a ColorSet is unequal.
        if (other == null || !(other instanceof ColorSet)) {
            return false;
        }
        ColorSet otherSet = (ColorSet) other;
        return PackedLong.isEqual(primary, otherSet.primary) &&
                PackedLong.isEqual(tertiary, otherSet.tertiary) &&
                PackedLong.isEqual(onPrimary, otherSet.onPrimary) &&
                PackedLong.isEqual(primaryContainer, otherSet.primaryContainer) &&
                PackedLong.isEqual(onPrimaryContainer, otherSet.onPrimaryContainer) &&
                PackedLong.isEqual(secondary, otherSet.secondary) &&
                PackedLong.isEqual(onSecondary, otherSet.onSecondary) &&
                PackedLong.isEqual(onTertiary, otherSet.onTertiary) &&
                PackedLong.isEqual(surface, otherSet.surface) &&
                PackedLong.isEqual(onSurface, otherSet.onSurface) &&
                PackedLong.isEqual(outline, otherSet.outline) &&
                PackedLong.isEqual(error, otherSet.error);
    }

    @Override
    public final int hashCode() {
        // Starts from primary's hash times 31 and passes the running value through
        // HashHelpers.combine with each field and 31, in the order equals uses; error's hash is
        // added at the end without another combine step.
        int hash = HashHelpers.hash(primary) * 31;
        hash = HashHelpers.combine(hash, tertiary, 31);
        hash = HashHelpers.combine(hash, onPrimary, 31);
        hash = HashHelpers.combine(hash, primaryContainer, 31);
        hash = HashHelpers.combine(hash, onPrimaryContainer, 31);
        hash = HashHelpers.combine(hash, secondary, 31);
        hash = HashHelpers.combine(hash, onSecondary, 31);
        hash = HashHelpers.combine(hash, onTertiary, 31);
        hash = HashHelpers.combine(hash, surface, 31);
        hash = HashHelpers.combine(hash, onSurface, 31);
        hash = HashHelpers.combine(hash, outline, 31);
        return HashHelpers.hash(error) + hash;
    }
}
