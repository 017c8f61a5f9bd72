/*
 * Color swatch that paints a rounded rectangle in its fill color inside the padding. When selected
 * it adds a focus-ring stroke; when white and not selected it adds a thin grey border. onMeasure
 * computes the bounds that onDraw uses, and setColor creates the border paint the first time white
 * is set.
 */
package com.garvivel.messenger.changeroom.legacy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvivel.android.messenger.R;

import unnamed.Dimens;

public final class ColorView extends View {
  public Paint borderPaint;

  @Override
  public final void onDraw(Canvas canvas) {
    // Bounds stay empty until the view is measured, and also when the view is too small for the
    // ring inset.
    if (this.bounds.isEmpty()) {
      return;
    }
    if (this.isSelected()) {
      canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.fillPaint);
      // The ring is stroked over the fill, so a selected white swatch shows the ring instead of
      // the border.
      canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.focusRingPaint);
    } else {
      canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.fillPaint);
      // White swatches get a thin border so they stay visible
      if (this.getColor() == -1 && this.borderPaint != null) {
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.borderPaint);
      }
    }
  }

  public final int getColor() {
    return this.fillPaint.getColor();
  }

  public final Paint fillPaint;

  public final void setColor(final int value) {
    this.fillPaint.setColor(value);
    // The border paint is built once and kept; later non-white colors just skip drawing it.
    if (this.getColor() == -1 && this.borderPaint == null) {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      Context context_0 = this.getContext();
      paint.setColor(context_0.getColor(R.color.grey_dark));
      paint.setStyle(Paint.Style.STROKE);
      Context context = this.getContext();
      float strokeWidth = Dimens.toPixels(context, Dimens.dp(1));
      paint.setStrokeWidth(strokeWidth);
      this.borderPaint = paint;
    }
    // Redraw so the new fill shows at once.
    this.invalidate();
  }

  public final float radius;

  public final RectF bounds;

  public final Paint focusRingPaint;

  public ColorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Paint fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    // This fixed default fill is used until setColor is called.
    fillPaint.setColor(-3355444);
    fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint = fillPaint;
    Paint focusRingPaint = new Paint();
    focusRingPaint.setAntiAlias(true);
    focusRingPaint.setColor(context.getColor(R.color.change_room_controls_focus_ring));
    focusRingPaint.setStyle(Paint.Style.STROKE);
    // A stroke of two density-independent pixels, converted for this screen; the same width later
    // insets the bounds.
    focusRingPaint.setStrokeWidth(Dimens.toPixels(context, Dimens.dp(2)));
    this.focusRingPaint = focusRingPaint;
    this.bounds = new RectF();
    this.radius = context.getResources().getDimension(R.dimen.change_room_controls_radius);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    RectF bounds = this.bounds;
    bounds.left = this.getPaddingLeft();
    float right = (float) this.getMeasuredWidth() - this.getPaddingRight();
    // Padding larger than the view would give a negative width, so clamping to left keeps the
    // rectangle from inverting.
    bounds.right = Math.max(right, bounds.left);
    bounds.top = this.getPaddingTop();
    float bottom = (float) this.getMeasuredHeight() - this.getPaddingBottom();
    bounds.bottom = Math.max(bottom, bounds.top);
    // Keep the focus ring stroke inside the view
    float strokeWidth = this.focusRingPaint.getStrokeWidth();
    // For example, a 48-pixel view with no padding and a 4-pixel ring gets bounds from 4 to 44 on
    // each axis.
    bounds.inset(strokeWidth, strokeWidth);
  }
}
