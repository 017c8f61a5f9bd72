/*
 * Translates integer codes and Compose values into calls on one Android Paint, branching on API 29
 * for colour and blend mode. Shader and colour filter are also kept in fields so they can be read
 * back. Those fields start null whatever the paint already holds.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

/**
 * Wraps a {@link Paint} and remembers the shader, color filter and blend mode
 * last set on it. Every setter writes straight through to the wrapped paint.
 */
public final class PaintState {
    public final Paint paint;

    public Shader shader;
    public ColorFilter colorFilter;

    /**
     * Starts at 3 without writing to the paint, so a first setBlendMode(3) returns early and
     * leaves the paint's own mode in place.
     */
    public int blendMode = 3;

    public PaintState(Paint paint) {
        this.paint = paint;
    }

    /**
     * API 29 and up read the colour long from the paint; older versions convert the int ARGB
     * colour through ColorFactory.fromArgb.
     */
    public final long getColorLong() {
        if (Build.VERSION.SDK_INT >= 29) {
            return this.paint.getColorLong();
        }
        return ColorFactory.fromArgb(this.paint.getColor());
    }
    /**
     * A null cap, or a switch-map value other than 1 to 3, returns 0.
     */
    public final int getStrokeCapIndex() {
        Paint.Cap it = this.paint.getStrokeCap();
        switch (it == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[it.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }
    public final int getStrokeJoinIndex() {
        Paint.Join it = this.paint.getStrokeJoin();
        switch (it == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[it.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }
    /**
     * Scales a 0 to 1 alpha to 0 to 255, rounding half to even via Math.rint: 0.5 gives 127.5,
     * which becomes 128.
     */
    public final void setAlpha(float value) {
        this.paint.setAlpha((int) ((float) Math.rint((double) (value * ((float) 255)))));
    }

    /**
     * Only this setter skips a repeated value. API 29 and up set a BlendMode; older versions use a
     * PorterDuffXfermode built from the same code.
     */
    public final void setBlendMode(int value) {
        if (this.blendMode == value) {
            return;
        }
        this.blendMode = value;
        if (Build.VERSION.SDK_INT >= 29) {
            this.paint.setBlendMode(BlendModes.toAndroidBlendMode(value));
        } else {
            Paint target = this.paint;
            int mode = value;
            target.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(mode)));
        }
    }
    public final void setColorLong(long value) {
        if (Build.VERSION.SDK_INT >= 29) {
            this.paint.setColor(value);
        } else {
            this.paint.setColor(ColorFactory.toArgb(value));
        }
    }

    /**
     * Keeps the Compose filter for reading back while the paint gets its Android conversion; null
     * clears both.
     */
    public final void setColorFilter(ColorFilter value) {
        this.colorFilter = value;
        this.paint.setColorFilter(value == null ? null : AndroidColorFilter_androidKt.asAndroidColorFilter(value));
    }
    public final void setFilterBitmap(int value) {
        this.paint.setFilterBitmap(!(value == 0));
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    /**
     * Codes are 0 BUTT, 1 ROUND and 2 SQUARE; any other value falls back to BUTT.
     */
    public final void setStrokeCap(int value) {
        this.paint.setStrokeCap(value == 2 ? Paint.Cap.SQUARE : value == 1 ? Paint.Cap.ROUND : value == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public final void setStrokeJoin(int value) {
        // Codes are 0 MITER, 1 ROUND and 2 BEVEL; any other value falls back to MITER.
        this.paint.setStrokeJoin(value == 0 ? Paint.Join.MITER : value == 2 ? Paint.Join.BEVEL : value == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }
    public final void setStrokeWidth(float value) {
        this.paint.setStrokeWidth(value);
    }

    /**
     * 1 means STROKE; every other value, including 0, means FILL.
     */
    public final void setStyle(int value) {
        this.paint.setStyle(value == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

}
