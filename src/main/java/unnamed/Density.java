/*
 * Interface only: implementations supply the density and font scale and the rounding and
 * conversions between dp, sp, pixel and long values.
 */
package unnamed;

public interface Density {
    float fontScale();

    float density();

    int roundPx(float f);

    int roundToPx(long j);

    long toSpFromDp(float toSpFromDp);

    float toDpFromInt(int intValue);

    float toDpFromPx(float f);

    long packUnit(long j);

    long unpackUnit(long j);

    float getFloatValue(long j);

    float toDpFromSp(long j);

    float toPxFromDp(float f);
}
