/*
 * Maps a point by adding the offsets, dividing by scale and packing the result with Offsets.pack.
 */
package unnamed;

public final class ScaledOffsetMapper implements PointMapper {
    public final float offsetX;
    public final float scale;
    public final float offsetY;

    public ScaledOffsetMapper(float f, float f2, float f3) {
        this.offsetX = f;
        this.scale = f2;
        this.offsetY = f3;
    }

    @Override
    public final long transform(float f, float f2) {
        // For example, offsets 10 and 20 with scale 2 map (30, 40) to (20, 30). A scale of 0 gives
        // infinite or NaN coordinates.
        return Offsets.pack((f + this.offsetX) / this.scale, (f2 + this.offsetY) / this.scale);
    }
}
