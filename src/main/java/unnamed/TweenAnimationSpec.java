/*
 * A DragAnchor holding two ints and a FloatTransform that builds a TimedAnimation from exactly
 * those three values, with equality and hashing over all three.
 */
package unnamed;

public final class TweenAnimationSpec implements DragAnchor {
    public final int first;
    public final int second;
    public final FloatTransform config;

    public TweenAnimationSpec(int i, int i2, FloatTransform floatTransform) {
        this.first = i;
        this.second = i2;
        this.config = floatTransform;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TweenAnimationSpec) && ((TweenAnimationSpec) obj).first == this.first && ((TweenAnimationSpec) obj).second == this.second && ErrorHandler.areEqual(((TweenAnimationSpec) obj).config, this.config);
    }

    @Override // unnamed.DragAnchor
    public final AnimationCurve create(ValueConverter converter) {
        // The converter is not used; each call builds a new TimedAnimation from the stored values.
        return new TimedAnimation(this.first, this.second, this.config);
    }

    @Override
    public final int hashCode() {
        // For example, first 2, second 3 and a config hash of 10 give (10 + 62) * 31 + 3 = 2235.
        return (this.config.hashCode() + (this.first * 31)) * 31 + this.second;
    }
}
