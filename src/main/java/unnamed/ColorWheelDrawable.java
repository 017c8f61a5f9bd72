package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

/**
 * The colour wheel behind ColorPickerView's selector: the angle gives the hue (0 at the right,
 * growing counter-clockwise, as the picker reads a touch), the distance from the centre gives the
 * saturation (white in the middle, the full hue at the rim), and the whole wheel is darkened to
 * {@link #brightness} (1 = full, 0 = black). The picker sets brightness and then calls
 * {@link #update()}.
 */
public final class ColorWheelDrawable extends Drawable {
    public float brightness = 1.0F;

    public final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint brightnessPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelDrawable() {
        brightnessPaint.setColor(Color.BLACK);
        update();
    }

    /** Applies the current brightness: black laid over the wheel at (1 - brightness) opacity. */
    public final void update() {
        float value = Math.max(0.0F, Math.min(1.0F, brightness));
        brightnessPaint.setAlpha(Math.round((1.0F - value) * 255.0F));
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        float radius = Math.min(bounds.width(), bounds.height()) * 0.5F;
        // SweepGradient runs clockwise on screen, so the hues are listed downwards (360 to 0) to
        // put hue 90 straight above the centre.
        int[] hues = new int[7];
        float[] hsv = {0.0F, 1.0F, 1.0F};
        for (int i = 0; i < hues.length; i++) {
            hsv[0] = (360.0F - i * 60.0F) % 360.0F;
            hues[i] = Color.HSVToColor(hsv);
        }
        huePaint.setShader(new SweepGradient(centerX, centerY, hues, null));
        if (radius > 0.0F) {
            saturationPaint.setShader(new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        } else {
            saturationPaint.setShader(null);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) * 0.5F;
        if (radius <= 0.0F) {
            return;
        }
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
        canvas.drawCircle(centerX, centerY, radius, brightnessPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        huePaint.setAlpha(alpha);
        saturationPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        huePaint.setColorFilter(colorFilter);
        saturationPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
