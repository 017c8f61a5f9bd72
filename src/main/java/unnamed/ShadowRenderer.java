/*
 * Holds the paints, colors, gradient stops and reusable path for drawing shadows, all set up once
 * in the constructor. Three shades derive from opaque black passed to ColorUtils2.withAlpha with
 * alpha 68, 20 and 0. The static color arrays start zero-filled and are shared by every instance.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] cornerColors;
    public static final float[] cornerStops;
    public static final int[] spotColors;
    public static final float[] spotStops;
    public final Paint ambientPaint;
    public final int ambientColor;
    public final int outlineColor;
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final int spotColor;
    public final Path path;

    public ShadowRenderer() {
        path = new Path();
        clearPaint = new Paint();
        ambientPaint = new Paint();
        this.ambientColor = ColorUtils2.withAlpha(0xFF000000, 68);
        this.spotColor = ColorUtils2.withAlpha(0xFF000000, 20);
        this.outlineColor = ColorUtils2.withAlpha(0xFF000000, 0);

        this.ambientPaint.setColor(this.ambientColor);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; edgePaint is copied from this paint after its style is set,
        // so it inherits both dithering and FILL.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(this.cornerPaint);
    }

    static {
        cornerColors = new int[3];
        spotColors = new int[4];

        cornerStops = new float[]{0.0F, 0.5F, 1.0F};
        // Each stop array matches its color array in length: three entries for the corner and four
        // for the spot, with the spot stops opening with two stops at 0.
        spotStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    }
}
