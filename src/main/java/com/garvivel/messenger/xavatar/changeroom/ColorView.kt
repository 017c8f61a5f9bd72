/*
 * Draws a rounded-rectangle colour swatch that fills its padded area with the current colour. When
 * selected, a focus-ring stroke is drawn over the fill; otherwise a white swatch gets a thin
 * dark-grey outline. onMeasure computes the shared bounds rectangle that onDraw relies on, so
 * nothing is drawn until a measure pass has produced non-empty bounds.
 */
package com.garvivel.messenger.xavatar.changeroom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.messenger.core.util.dp
import app.messenger.core.util.toPx
import com.garvivel.android.messenger.R

class ColorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        color = Color.LTGRAY
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.controls_focus_ring)
        style = Paint.Style.STROKE
        strokeWidth = context.toPx(2.dp)
    }
    private val radius = context.resources.getDimension(R.dimen.controls_radius)
    /**
     * Created lazily the first time the colour is set to white and kept afterwards; it stays null
     * if white is never set, and onDraw then skips the outline.
     */
    private var outlinePaint: Paint? = null
    private val bounds = RectF()

    var color: Int
        set(value) {
            fillPaint.color = value
            // The getter reads fillPaint.color, so this checks the value just assigned.
            if (color == Color.WHITE && outlinePaint == null) {
                outlinePaint = Paint().apply {
                    isAntiAlias = true
                    color = ContextCompat.getColor(context, R.color.grey_dark)
                    style = Paint.Style.STROKE
                    strokeWidth = context.toPx(1.dp)
                }
            }
            invalidate()
        }
        get() = fillPaint.color

    override fun onDraw(canvas: Canvas) {
        // Also true when the padded area is no wider or taller than twice the focus stroke width,
        // because the inset in onMeasure then crosses the edges.
        if (bounds.isEmpty) return
        if (isSelected) {
            canvas.drawRoundRect(bounds, radius, radius, fillPaint)
            canvas.drawRoundRect(bounds, radius, radius, strokePaint)
        } else {
            canvas.drawRoundRect(bounds, radius, radius, fillPaint)
            if (color == Color.WHITE) {
                canvas.drawRoundRect(bounds, radius, radius, outlinePaint ?: return)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        bounds.left = paddingLeft.toFloat()
        bounds.right = (measuredWidth.toFloat() - paddingRight).coerceAtLeast(bounds.left)
        bounds.top = paddingTop.toFloat()
        bounds.bottom = (measuredHeight.toFloat() - paddingBottom).coerceAtLeast(bounds.top)
        val strokeWidth = strokePaint.strokeWidth
        // Each side shrinks by the focus stroke width even when unselected; for example, a
        // 48px-wide view with no padding and a 4px stroke gets bounds from 4 to 44.
        bounds.inset(strokeWidth, strokeWidth)
    }
}
