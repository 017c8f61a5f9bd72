/*
 * Immutable fling description with start velocity, distance and duration, plus value equality,
 * hashing and a readable string.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo fling = (FlingInfo) other;
        // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different. This
        // matches bit-based float hashing.
        return Float.compare(this.initialVelocity, fling.initialVelocity) == 0
                && Float.compare(this.distance, fling.distance) == 0
                && this.duration == fling.duration;
    }

    @Override
    public final int hashCode() {
        int velocityBits = Float.floatToIntBits(this.initialVelocity);
        int hash = ReflectionUtils.hashFloat(this.distance, velocityBits * 31, 31);
        long durationBits = this.duration;
        // The duration is folded by xoring its high and low halves, as Long.hashCode does, so a
        // duration of 300 adds 300 to the hash.
        return (int) (durationBits ^ (durationBits >>> 32)) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderUtils.create(
                "FlingInfo(initialVelocity=",
                this.initialVelocity,
                ", distance=",
                this.distance,
                ", duration="
        );
        return ItemFactory.appendLong(builder, this.duration, ")");
    }
}
