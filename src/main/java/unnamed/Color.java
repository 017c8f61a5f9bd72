package unnamed;

/**
 * An ARGB color.
 */
public final class Color extends GraphicsLayer {
  /** Opaque black. */
  public static final Color BLACK = new Color(0xFF000000);
  /** Transparent black. */
  public static final Color TRANSPARENT = new Color(0x00000000);

  /**
   * The ARGB component values, where bits 24-31 (`0xff000000`)
   * represent the alpha (0xFF = opaque), bits 16-23 (`0x00ff0000`)
   * represent the red component, bits 8-15 (`0x0000ff00`)
   * represent the green component, and bits 0-7 (`0x000000ff`)
   * represent the blue component.
   */
  public final int argb;

  public Color(int argb) {
    this.argb = argb;
  }

  /**
   * Prints '#' and eight zero-padded lowercase hex digits, alpha first: BLACK gives "#ff000000",
   * TRANSPARENT "#00000000".
   */
  @Override public final String toString() {
    return String.format("#%08x", argb);
  }
}
