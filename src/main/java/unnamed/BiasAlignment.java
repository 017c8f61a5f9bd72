/*
 * Computes an offset that places content of one size inside a larger space. Each bias runs from -1
 * (start) through 0 (center) to 1 (end). Sizes and the result are longs with x or width in the
 * high 32 bits and y or height in the low 32 bits. Horizontal bias is mirrored for any layout
 * direction other than left-to-right.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements LongReducer {
  public final float horizontalBias;
  public final float verticalBias;

  public BiasAlignment(float horizontalBias, float verticalBias)  {
    this.horizontalBias = horizontalBias;
    this.verticalBias = verticalBias;
  }

  @Override
  public long combine(long first, long second, LayoutDirection direction) {
    // Sizes pack width into the high 32 bits and height into the low 32 bits.
    float halfHeight = ((int) (second & 4294967295L) - (int) (first & 4294967295L)) / 2.0F;
    float halfWidth = ((int) (second >> 32) - (int) (first >> 32)) / 2.0F;
    float multiplier = direction != LayoutDirection.Ltr ? horizontalBias * -1.0F : horizontalBias;
    // For example, first width 20 and second width 100 give halfWidth 40, so bias -1 gives x 0,
    // bias 0 gives 40, and bias 1 gives 80.
    int x = Math.round((1.0F + multiplier) * halfWidth);
    int y = Math.round(halfHeight * (1.0F + verticalBias));
    // y is masked so that a negative value does not sign-extend into the x half.
    return (long) x << 32 | y & 4294967295L;
  }

  @Override
  public String toString() {
    return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
  }

  @Override
  public int hashCode() {
    int result = Float.floatToIntBits(horizontalBias);
    result = result * 31 + Float.floatToIntBits(verticalBias);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof BiasAlignment == false) return false;
    BiasAlignment that = (BiasAlignment) other;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // floatToIntBits hash.
    if (Float.compare(horizontalBias, that.horizontalBias) != 0) return false;
    return Float.compare(verticalBias, that.verticalBias) == 0;
  }
}
