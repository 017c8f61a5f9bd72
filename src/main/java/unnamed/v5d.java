package unnamed;

public final class v5d implements DragAnchor {
    public final int first;
    public final int second;
    public final FloatTransform config;

    public v5d(int i, int i2, FloatTransform floatTransform) {
        this.first = i;
        this.second = i2;
        this.config = floatTransform;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof v5d) && ((v5d) obj).first == this.first && ((v5d) obj).second == this.second && ErrorHandler.areEqual(((v5d) obj).config, this.config);
    }

    @Override // unnamed.DragAnchor
    public final AnimationCurve create(ValueConverter converter) {
        return new TimedAnimation(this.first, this.second, this.config);
    }

    @Override
    public final int hashCode() {
        return (this.config.hashCode() + (this.first * 31)) * 31 + this.second;
    }
}
