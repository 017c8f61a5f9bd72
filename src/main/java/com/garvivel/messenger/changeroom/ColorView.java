/*
 * Draws a rounded swatch filled with a settable color. When the view is selected, a 2dp stroke is
 * drawn over the fill; an unselected white swatch instead gets a faint 1dp border so it stays
 * visible. onMeasure derives the drawing rectangle from the padding and shrinks it by the stroke
 * width. onDraw skips drawing while that rectangle is empty.
 */
package com.garvivel.messenger.changeroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import compat.ContextColors;

import units.Dimensions;

import util.MiscUtils;

public final class ColorView extends View {

    /**
     * Starts light gray until setColor is called; getColor reads the color back from this paint.
     */
    public final Paint fillPaint;
    public final Paint selectedPaint;
    public final RectF bounds;
    public final float cornerRadius;
    /**
     * Created lazily the first time the color is white and then kept; onDraw uses it only while
     * the color is white.
     */
    public Paint borderPaint;

    public ColorView(Context context, AttributeSet attributes) {
        super(context, attributes);

        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.LTGRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;

        Paint selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(ContextColors.getColor(context, 2131099718));
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(Dimensions.toPixels(context, Dimensions.dp(2)));
        this.selectedPaint = selectedPaint;

        this.bounds = new RectF();
        this.cornerRadius = context.getResources().getDimension(2131165301);
    }

    public final int getColor() {
        return fillPaint.getColor();
    }

    public final void setColor(int color) {
        // Setting the fill paint is the only state a color change needs, since getColor reads it
        // back from there.
        fillPaint.setColor(color);

        // If it's white, add a border, so that white items get a faint border around them.
        if (getColor() == Color.WHITE && borderPaint == null) {
            Paint border = new Paint();
            border.setAntiAlias(true);
            border.setColor(ContextColors.getColor(getContext(), 2131099817));

            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(Dimensions.toPixels(getContext(), Dimensions.dp(1)));
            borderPaint = border;
        }
        // Triggers a redraw with the new fill and, for white, the border.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        RectF bounds = this.bounds;

        // The rectangle stays empty until the first measure, so nothing is drawn before layout.
        if (bounds.isEmpty()) return;

        boolean selected = isSelected();

        Paint fillPaint = this.fillPaint;

        float radius = this.cornerRadius;

        if (selected) {
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
            // The stroke is drawn after the fill so it sits on top of it.
            canvas.drawRoundRect(bounds, radius, radius, this.selectedPaint);
        } else {
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
            if (getColor() == Color.WHITE) {
                Paint border = this.borderPaint;
                if (border != null) {
                    canvas.drawRoundRect(bounds, radius, radius, border);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        RectF bounds = this.bounds;

        bounds.left = getPaddingLeft();
        // Clamping keeps the rectangle from inverting: a width of 10 with padding of 8 on each
        // side gives right = 2, which is raised to 8, leaving an empty rectangle.
        bounds.right = MiscUtils.coerceAtLeast((float) getMeasuredWidth() - getPaddingRight(), bounds.left);
        bounds.top = getPaddingTop();
        bounds.bottom = MiscUtils.coerceAtLeast((float) getMeasuredHeight() - getPaddingBottom(), bounds.top);

        // Add inset for the selected color's stroke to be included
        float inset = selectedPaint.getStrokeWidth();
        // The inset applies in both states, so the fill keeps the same size whether or not the
        // swatch is selected. With a 2dp stroke at density 2, each side moves in by 4px.
        bounds.inset(inset, inset);
    }
}
