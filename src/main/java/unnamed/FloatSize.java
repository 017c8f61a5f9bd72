/*
 * Mutable width-by-height pair of floats that defaults to 1 by 1 and prints as, for example,
 * 1.0x1.0.
 */
package unnamed;

public final class FloatSize {

  public float width;
  public float height;

  public FloatSize() {
    this(1.0f, 1.0f);
  }

  public FloatSize(float width, float height) {
    super();
    this.width = width;
    this.height = height;
  }

  @Override
  public final String toString() {
    return this.width + "x" + this.height;
  }
}
