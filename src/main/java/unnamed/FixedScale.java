/*
 * Scale function that ignores both inputs and always returns the packed pair (1.0, 1.0). Because
 * of this, any FixedScale equals any other and all share one hash.
 */
package unnamed;

public final class FixedScale implements ScaleFunction {
    @Override
    public final long scale(long j, long j2) {
        // The float bits of 1.0f are 0x3F800000; placed in both the high and the low 32 bits they
        // give 0x3F8000003F800000.
        long floatToRawIntBits = Float.floatToRawIntBits(1.0f) & 4294967295L;
        int scaleMarker = ScaleFactors.marker;
        return ((long) Float.floatToRawIntBits(1.0f) << 32) | floatToRawIntBits;
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }
        return Float.compare(1.0f, 1.0f) == 0;
    }
}
