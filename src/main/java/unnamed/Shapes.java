/*
 * Holds Material 3 shape values: eight corner-based shapes read from ShapeDefaults at
 * construction, plus a shared circle shape, with value semantics over the eight. equals and
 * hashCode look at the same eight fields, so two equal instances hash alike, and toString prints
 * each field by name. The static rounded shape takes no part in equality or hashing.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

public final class Shapes {
    /** A fully rounded (pill) shape: ProfileSummaryCard's call chip. */
    public static final androidx.compose.ui.graphics.Shape rounded = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape largeIncreased;
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape extralargeIncreased;
    public final CornerBasedShape extraExtraLarge;

    /**
     * Each field is read from the ShapeDefaults singleton, so every instance made here holds the
     * same shapes and compares equal to any other built the same way.
     */
    public Shapes() {
        CornerBasedShape defaultExtraSmall = ShapeDefaults.INSTANCE.getExtraSmall();
        CornerBasedShape defaultSmall = ShapeDefaults.INSTANCE.getSmall();
        CornerBasedShape defaultMedium = ShapeDefaults.INSTANCE.getMedium();
        CornerBasedShape defaultLarge = ShapeDefaults.INSTANCE.getLarge();
        CornerBasedShape defaultLargeIncreased = ShapeDefaults.INSTANCE.getLargeIncreased();
        CornerBasedShape defaultExtraLarge = ShapeDefaults.INSTANCE.getExtraLarge();
        CornerBasedShape defaultExtralargeIncreased = ShapeDefaults.INSTANCE.getExtraLargeIncreased();
        CornerBasedShape defaultExtraExtraLarge = ShapeDefaults.INSTANCE.getExtraExtraLarge();

        this.extraSmall = defaultExtraSmall;
        this.small = defaultSmall;
        this.medium = defaultMedium;
        this.large = defaultLarge;
        this.largeIncreased = defaultLargeIncreased;
        this.extraLarge = defaultExtraLarge;
        this.extralargeIncreased = defaultExtralargeIncreased;
        this.extraExtraLarge = defaultExtraExtraLarge;
    }

    /**
     * Compares field by field and returns at the first mismatch; checking extraLarge before
     * largeIncreased only changes how early it returns, not the outcome.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }

        Shapes shapes = (Shapes) other;

        if (!Objects3.equal(extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Objects3.equal(small, shapes.small)) {
            return false;
        }
        if (!Objects3.equal(medium, shapes.medium)) {
            return false;
        }
        if (!Objects3.equal(large, shapes.large)) {
            return false;
        }
        if (!Objects3.equal(extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!Objects3.equal(largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!Objects3.equal(extralargeIncreased, shapes.extralargeIncreased)) {
            return false;
        }
        if (!Objects3.equal(extraExtraLarge, shapes.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight hashes with multiplier 31 in the same order equals checks them; hashes 1 and
     * 2 for the first two fields give 1*31+2 = 33 before the third is added, and overflow simply
     * wraps in int arithmetic.
     */
    @Override
    public final int hashCode() {
        int result = extraSmall.hashCode();
        result = result * 31 + small.hashCode();
        result = result * 31 + medium.hashCode();
        result = result * 31 + large.hashCode();
        result = result * 31 + extraLarge.hashCode();
        result = result * 31 + largeIncreased.hashCode();
        result = result * 31 + extralargeIncreased.hashCode();
        return result * 31 + extraExtraLarge.hashCode();
    }

    /**
     * Fields print in declaration order, which differs from the order equals and hashCode use.
     */
    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + extraSmall +
                ", small=" + small +
                ", medium=" + medium +
                ", large=" + large +
                ", largeIncreased=" + largeIncreased +
                ", extraLarge=" + extraLarge +
                ", extralargeIncreased=" + extralargeIncreased +
                ", extraExtraLarge=" + extraExtraLarge +
                ")";
    }
}
