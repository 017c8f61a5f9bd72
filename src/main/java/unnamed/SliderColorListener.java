/*
 * Keeps a brightness slider in step with a picked color. The color is split into HSV in the
 * slider's own array, and the value component sets the brightness. The gradient is redrawn only
 * once the slider has a nonzero width and height.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import com.garvivel.messenger.changeroom.legacy.colorpicker.BrightnessSlider;

public final class SliderColorListener implements ColorListener {
    public final BrightnessSlider slider;

    public SliderColorListener(BrightnessSlider brightnessSlider) {
        this.slider = brightnessSlider;
    }

    @Override
    public final void onColorChanged(int n, boolean bl) {
        BrightnessSlider brightnessSlider = this.slider;
        float[] fArray = brightnessSlider.hsv;
        Color.colorToHSV(n, fArray);
        // Index 2 is the HSV value, so a mid grey with channels of 128 gives about 0.502.
        SliderUtil.setBrightness(brightnessSlider, fArray[2]);
        if (brightnessSlider.getWidth() > 0 && brightnessSlider.getHeight() > 0) {
            Paint paint = brightnessSlider.paint;
            brightnessSlider.drawGradient(brightnessSlider.gradient, paint, n);
        }
    }
}
