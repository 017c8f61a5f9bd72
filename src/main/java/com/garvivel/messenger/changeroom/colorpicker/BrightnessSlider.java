/*
 * Paints a slider track as a gradient of the given color's hue and saturation, from zero
 * brightness to full brightness. The track runs top to bottom when the slider is vertical and left
 * to right otherwise. The hsv array is shared scratch space that each drawTrack call overwrites.
 */
package com.garvivel.messenger.changeroom.colorpicker;

import picker.AbstractSlider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import unnamed.Checks;

public final class BrightnessSlider extends AbstractSlider {
    /**
     * Reused by every drawTrack call, so after a call it holds the last color's hue and saturation
     * with brightness 1.
     */
    public final float[] hsv = new float[3];

    public BrightnessSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.paramNotNull(context, "context");
    }

    @Override // picker.AbstractSlider
    public final void drawTrack(Paint paint, int color, RectF track) {
        Checks.paramNotNull(paint, "colorPaint");
        Checks.paramNotNull(track, "track");
        float[] hsv = this.hsv;
        Color.colorToHSV(color, hsv);
        // Gradient runs from the color at zero brightness to the color at full brightness
        hsv[2] = 0.0f;
        int darkColor = Color.HSVToColor(hsv);
        hsv[2] = 1.0f;
        int brightColor = Color.HSVToColor(hsv);
        // CLAMP repeats the end colors past the track bounds, so any area outside the track is
        // painted black or the full-brightness color.
        paint.setShader(isVertical ? new LinearGradient(track.left, track.top, track.left, track.bottom, darkColor, brightColor, Shader.TileMode.CLAMP) : new LinearGradient(track.left, track.top, track.right, track.top, darkColor, brightColor, Shader.TileMode.CLAMP));
        invalidate();
    }
}
