/*
 * Mutable drop-shadow parameters (offset, radius, ARGB colour) that can be mapped through a
 * Matrix, faded by an opacity and pushed onto a paint. transform rewrites offset and radius in
 * place, applyAlpha bakes the opacity into the stored colour, while applyTo scales only the colour
 * sent to the paint and leaves the stored one unchanged.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
    /**
     * Reused two-element buffer for mapVectors, allocated lazily on first transform and never
     * copied by the copy constructor.
     */
    public float[] scratchPoints;
    public int shadowColor;

    public ShadowStyle() {
        this.shadowRadius = 0.0f;
        this.shadowDx = 0.0f;
        this.shadowDy = 0.0f;
        this.shadowColor = 0;
    }

    public final void transform(Matrix matrix) {
        if (this.scratchPoints == null) {
            this.scratchPoints = new float[2];
        }
        this.scratchPoints[0] = this.shadowDx;
        this.scratchPoints[1] = this.shadowDy;
        // mapVectors ignores the matrix translation, so only scale, rotation and skew change the
        // offset.
        matrix.mapVectors(this.scratchPoints);
        this.shadowDx = this.scratchPoints[0];
        this.shadowDy = this.scratchPoints[1];
        // mapRadius gives the mapped length of a radius, e.g. a uniform 2x scale turns radius 3
        // into 6.
        this.shadowRadius = matrix.mapRadius(this.shadowRadius);
    }

    public ShadowStyle(ShadowStyle shadowStyle) {
        this.shadowRadius = 0.0f;
        this.shadowDx = 0.0f;
        this.shadowDy = 0.0f;
        this.shadowColor = 0;
        this.shadowRadius = shadowStyle.shadowRadius;
        this.shadowDx = shadowStyle.shadowDx;
        this.shadowDy = shadowStyle.shadowDy;
        this.shadowColor = shadowStyle.shadowColor;
        this.scratchPoints = null;
    }

    public final void applyAlpha(int opacity) {
        int alpha = Color.alpha(this.shadowColor);
        // Example: colour alpha 200 with f88.c(opacity) = 128 gives round(128 * 200 / 255) = 100;
        // RGB stays as is.
        this.shadowColor = Color.argb(Math.round(f88.c(opacity) * alpha / 255.0f), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
    }

    public final void applyTo(int opacity, h47 paint) {
        int alpha = Color.alpha(this.shadowColor);
        int paintAlpha = f88.c(opacity);
        Matrix matrix = kgd.a;
        // Product of the two alphas over 255, truncated: alphas 128 and 128 give 128 * 128 / 255 =
        // 64.25, so 64.
        int shadowAlpha = (int) (alpha / 255.0f * paintAlpha / 255.0f * 255.0f);
        if (shadowAlpha > 0) {
            // The radius is floored at the smallest positive float, so a stored radius of zero is
            // still passed as strictly positive.
            paint.setShadowLayer(Math.max(this.shadowRadius, Float.MIN_VALUE), this.shadowDx, this.shadowDy, Color.argb(shadowAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor)));
        } else {
            // A result alpha of zero clears the layer instead of installing an invisible shadow.
            paint.clearShadowLayer();
        }
    }
}
