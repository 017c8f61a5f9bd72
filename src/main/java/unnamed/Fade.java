/*
 * Immutable pair of an alpha value and an animation spec, with value equality over both.
 */
package unnamed;

public final class Fade {
    public final float alpha;
    public final CallTarget2 animationSpec;

    public Fade(float alpha, CallTarget2 animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the floatToIntBits hash below.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        if (!Objects3.equal(this.animationSpec, fade.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the alpha bits times 31 plus the spec's hash; for example, alpha 0.0f
        // contributes 0, leaving just the spec's hash.
        return this.animationSpec.hashCode() + (Float.floatToIntBits(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
