/*
 * Holds x,y float pairs in a flat array and rewrites one pair in place through a PointMapper.
 */
package unnamed;

public final class FloatPairBuffer extends FloatArrayHolder {
    public final void transform(PointMapper mapper, int i) {
        float[] values = this.values;
        // Needs i+1 inside the array; the mapper returns x's float bits in the high 32 bits and
        // y's in the low 32.
        long packed = mapper.map(values[i], values[i + 1]);
        values[i] = Float.intBitsToFloat((int) (packed >> 32));
        values[i + 1] = Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public FloatPairBuffer(float[] values) {
        super(values);
    }
}
