/*
 * Paints the slider track as a linear gradient that runs from the given color at zero brightness
 * to the same hue and saturation at full brightness. The shader is rebuilt on every color change,
 * and the inherited vertical flag decides whether the gradient runs top to bottom or left to
 * right.
 */
package com.garvivel.messenger.changeroom.legacy.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import unnamed.AbstractColorSlider;

public final class BrightnessSlider extends AbstractColorSlider {
  public final float[] hsvBuffer = new float[3];

  public BrightnessSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void updateFillColor(RectF bounds, Paint fillPaint, int newColor) {
    int startColor, endColor;
    float x, y;
    Shader shader;

    // hsvBuffer is reused across calls, and only the value component is replaced, so both ends
    // keep newColor's hue and saturation.
    Color.colorToHSV(newColor, hsvBuffer);
    hsvBuffer[2] = 0f; // zero brightness
    startColor = Color.HSVToColor(hsvBuffer);
    hsvBuffer[2] = 1f;
    endColor = Color.HSVToColor(hsvBuffer);

    // Vertical runs dark at the top to bright at the bottom along the left edge; horizontal runs
    // dark at the left to bright at the right along the top edge.
    if (vertical) {
      x = bounds.left;
      y = bounds.bottom;
      shader = new LinearGradient(x, bounds.top, x, y, startColor, endColor, Shader.TileMode.CLAMP);
    } else {
      x = bounds.right;
      y = bounds.top;
      shader = new LinearGradient(bounds.left, y, x, y, startColor, endColor, Shader.TileMode.CLAMP);
    }

    fillPaint.setShader(shader);
    invalidate();
  }
}
