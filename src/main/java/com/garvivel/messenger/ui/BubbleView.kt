/*
 * Shrinks the measured width of a multi-line text view to its widest laid-out line plus the
 * compound padding, so a wrapped bubble leaves no empty space on its right; single-line text keeps
 * the width the superclass measured.
 */
package com.garvivel.messenger.ui

import android.content.Context
import android.util.AttributeSet

import androidx.emoji.widget.EmojiAppCompatTextView

import r.d.h.c

import kotlin.math.ceil

/**
 * A text view for message bubbles whose measured width shrinks
 * to its widest line when the text spans several lines.
 */
class BubbleView : EmojiAppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(
                if (defStyleRes != 0)
                    c(context, defStyleRes)
                else
                    context,
                attrs,
                defStyleAttr
            )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layout = layout
        // The layout is read after super.onMeasure so that it reflects the current text and width.
        if (layout != null && layout.lineCount > 1) {
            var maxWidth = 0.0f
            for (lineIndex in 0 until layout.lineCount) {
                val lineWidth = layout.getLineMax(lineIndex)
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth
                }
            }

            val textWidth = ceil(maxWidth).toInt()
            val desiredWidth = compoundPaddingLeft + textWidth + compoundPaddingRight
            setMeasuredDimension(desiredWidth, measuredHeight)
        }
    }

}
