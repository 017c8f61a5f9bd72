/*
 * Transparent overlay that draws a three-by-three grid: two horizontal and two vertical gray lines
 * at the thirds of the view.
 */
package com.garvivel.messenger.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class CameraGridView extends View {
  /**
   * Four lines of four coordinates each, all zero until the first size change.
   */
  public final float[] gridLines = new float[16];

  public final Paint gridPaint = new Paint();

  public CameraGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gridPaint.setColor(Color.GRAY);
    gridPaint.setAntiAlias(false);
    setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // For a 300 by 600 view, the horizontal lines fall at y 200 and 400 and the vertical ones at x
    // 100 and 200, each spanning the full view.
    float cellHeight = (float) h / 3.0F;
    setLine(gridLines, 0, 0.0F, cellHeight, (float) w, cellHeight);
    setLine(gridLines, 1, 0.0F, h * 2 / 3.0F, (float) w, h * 2 / 3.0F);
    float cellWidth = (float) w / 3.0F;
    setLine(gridLines, 2, cellWidth, 0.0F, cellWidth, (float) h);
    setLine(gridLines, 3, w * 2 / 3.0F, 0.0F, w * 2 / 3.0F, (float) h);
  }

  // Stores line i as (startX, startY, stopX, stopY) in the array passed to drawLines.
  public static void setLine(float[] lines, int i, float startX, float startY, float stopX, float stopY) {
    lines[i * 4] = startX;
    lines[i * 4 + 1] = startY;
    // (i*2+1)*2 equals i*4+2, so the four values sit in consecutive slots.
    lines[(i * 2 + 1) * 2] = stopX;
    lines[(i * 2 + 1) * 2 + 1] = stopY;
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    // Nothing to draw until the grid has been laid out.
    if (gridLines[1] > 0) {
      canvas.drawLines(gridLines, gridPaint);
    }
  }
}
