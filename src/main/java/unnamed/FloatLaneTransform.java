/*
 * Maps one coordinate from layout's space into parent's space through localPositionOf. It packs
 * the value with a second axis taken from layout.positionInWindow() halved. Mode 0 treats the
 * value as y, and any other mode treats it as x.
 */
package unnamed;

public final class FloatLaneTransform {
    public final SuspendFunction2 bitSource;
    public final int mode;

    public FloatLaneTransform(int i, SuspendFunction2 suspendFunction2) {
        this.mode = i;
        this.bitSource = suspendFunction2;
    }

    // Offsets are packed as two float bit patterns: the high 32 bits hold x, the low 32 bits hold y.
    public final float transform(float f, LayoutCoordinatesLike layout, LayoutCoordinatesLike parent) {
        switch (this.mode) {
            case 0:
                long halfWidthBits = Float.floatToRawIntBits((int) (layout.positionInWindow() >> 32) / 2.0f);
                // The value goes in the low half (y) and the halved figure in the high half (x);
                // the low 32 bits of the result give the converted y.
                return Float.intBitsToFloat((int) (parent.localPositionOf(layout, (Float.floatToRawIntBits(f) & 4294967295L) | (halfWidthBits << 32)) & 4294967295L));
            default:
                float halfHeight = (int) (layout.positionInWindow() & 4294967295L) / 2.0f;
                long valueBits = Float.floatToRawIntBits(f);
                // Here the value goes in the high half (x), so the high 32 bits of the result give
                // the converted x.
                return Float.intBitsToFloat((int) (parent.localPositionOf(layout, (Float.floatToRawIntBits(halfHeight) & 4294967295L) | (valueBits << 32)) >> 32));
        }
    }
}
