/*
 * A FrameLayout that keeps a height-to-width ratio when one side is wrap_content and the other has
 * a known bound. It turns the known side's size into an EXACTLY spec for the other side. The ratio
 * comes from the CellView styleable attribute, defaults to 1 and can be reassigned later.
 */
package com.garvivel.messenger.xavatar.changeroom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import com.garvivel.android.messenger.R
import kotlin.math.roundToInt

class CellView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    
    /** Height to width ratio. */
    @Suppress("MemberVisibilityCanBePrivate")
    var aspectRatio: Float = 1f
    
    init {
        context.withStyledAttributes(attrs, R.styleable.CellView) {
            // Index 0 is the first attribute in the CellView styleable array, and a layout that
            // omits it keeps the ratio at 1.
            aspectRatio = getFloat(0, 1f)
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A side with UNSPECIFIED mode has no usable size, so such cases, and layouts where both
        // or neither side wraps, fall through to normal measuring.
        when {
            // With a known width and a wrapping height, height = width × ratio; for example, a
            // width of 300 px and a ratio of 1.5 give an exact height of 450 px.
            layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT &&
                    layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT &&
                    MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED -> {
                super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) *
                            aspectRatio).roundToInt(), MeasureSpec.EXACTLY))
            }
            
            // With a known height and a wrapping width, width = height ÷ ratio; for example, a
            // height of 450 px and a ratio of 1.5 give an exact width of 300 px.
            layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT &&
                    layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                    MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED -> {
                super.onMeasure(MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(heightMeasureSpec) /
                        aspectRatio).roundToInt(), MeasureSpec.EXACTLY), heightMeasureSpec)
            }
            
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
