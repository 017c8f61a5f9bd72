/*
 * A ViewGroup that stacks its visible children top to bottom and places each one horizontally by
 * its gravity. Measuring takes two passes. Unweighted children are measured first, in order, each
 * against the height already used. Weighted children then split the space left over in proportion
 * to their weight, capped by maxHeight. Layout only reads the measured sizes and margins, so
 * onMeasure must run first. Per-child settings live in the nested LayoutParams.
 */
package com.garvivel.messenger.core.ui

import com.garvivel.android.messenger.R
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import unnamed.LogUtils as AppLog

class AdaptativeLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Scratch list of weighted children, filled in the first pass of onMeasure and cleared at its
     * end so the next measure starts empty.
     */
    private val weightedChildren = ArrayList<View>()

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        val context = context
        return LayoutParams(context, attrs).apply {
            // The indices passed to the typed array must match the attribute order of this
            // styleable. Gravity defaults to -1, which onLayout replaces with DEFAULT_GRAVITY.
            val a = context.obtainStyledAttributes(attrs, R.styleable.AdaptativeLayout_Layout)
            gravity = a.getInt(0, -1)
            weight = a.getFloat(1, weight)
            alignment = a.getInt(3, alignment)
            maxWidth = a.getDimensionPixelSize(4, maxWidth)
            maxHeight = a.getDimensionPixelSize(2, maxHeight)
            a.recycle()
        }
    }

    override fun shouldDelayChildPressedState() = false

    /**
     * Returning false makes ViewGroup convert foreign params through generateLayoutParams(lp) when
     * a child is added.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = -1
            maxWidth = -1
            maxHeight = Int.MAX_VALUE
        }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // The smart cast picks the MarginLayoutParams constructor when it can, so existing margins
        // are kept.
        return (if (lp is MarginLayoutParams) LayoutParams(lp) else LayoutParams(lp)).apply {
            gravity = -1
            maxWidth = -1
            maxHeight = Int.MAX_VALUE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var len = 0
        var widthSize = 0
        var weightedSum = 0f
        var pHeight = 0
        var frameHeight = 0
        var childState = 0
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        len = childCount
        for (i in 0 until len) {
            val child = getChildAt(i) ?: throw IndexOutOfBoundsException()
            if (child.visibility != GONE) {
                val lp = child.layoutParams as LayoutParams

                val childWeight = lp.weight
                // A weighted child takes no space yet, only its vertical margins, and is measured
                // in the second pass.
                if (childWeight > 0) {
                    pHeight += lp.topMargin + lp.bottomMargin

                    weightedSum += childWeight
                    weightedChildren.add(child)
                    continue
                }

                var childWidthMeasureSpec = widthMeasureSpec
                if (lp.maxWidth > 0) {
                    if (widthSpecMode != MeasureSpec.UNSPECIFIED) {
                        // The parent might impose an upper bound
                        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
                        if (parentWidth >= 0) {
                            // The cap adds the margins because measureChildWithMargins subtracts
                            // them again, and the parent's own size is still an upper bound.
                            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                                min(parentWidth, lp.maxWidth + lp.leftMargin + lp.rightMargin),
                                widthSpecMode
                            )
                        }
                    } else {
                        if (AppLog.isLoggable(Log.WARN, logTag)) {
                            AppLog.log(Log.WARN, logTag, "ignoring maxWidth when layout width is unspecified", null)
                        }
                    }
                }

                val oldHeight = pHeight
                // heightUsed is the height taken by earlier children, so each child sees only the
                // space that is left.
                measureChildWithMargins(child, childWidthMeasureSpec, 0, heightMeasureSpec, oldHeight)
                pHeight = oldHeight + child.measuredHeight + lp.topMargin + lp.bottomMargin

                widthSize = max(widthSize, child.measuredWidth + lp.leftMargin + lp.rightMargin)
                childState = combineMeasuredStates(childState, child.measuredState)
            }
        }

        val realLen = paddingTop + pHeight + paddingBottom
        frameHeight = max(realLen, suggestedMinimumHeight)

        // This is the leftover height for weighted children. With an EXACTLY 500 spec and 200 of
        // content it is 300. With AT_MOST the resolved size equals the content height, so it is 0,
        // unless suggestedMinimumHeight is larger.
        var parentHeight = (resolveSizeAndState(frameHeight, heightMeasureSpec, 0) and MEASURED_SIZE_MASK) - realLen

        if (weightedChildren.size > 1) {
            // Sorting by ascending maxHeight measures the most capped children first, so the space
            // they cannot use goes to the later ones.
            weightedChildren.sortBy { (it.layoutParams as LayoutParams).maxHeight }
        }
        for (child in weightedChildren) {
            val lp = child.layoutParams as LayoutParams
            val childWeight = lp.weight
            // Example: leftover 300 and weights 1 and 2. The first child gets 300*1/3 = 100,
            // capped at its maxHeight of 50. With 250 and a weight of 2 left, the second child
            // gets 250*2/2 = 250. A negative leftover is clamped to 0.
            val frame = max(0, min((parentHeight * childWeight / weightedSum).roundToInt(), lp.maxHeight))
            val childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width)
            // A WRAP_CONTENT child may be shorter than its share, while any other height gets
            // exactly its share. The width is derived from lp.width, without maxWidth.
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(frame,
                if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) MeasureSpec.AT_MOST else MeasureSpec.EXACTLY)
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            childState = combineMeasuredStates(childState, child.measuredState)
            weightedSum -= childWeight
            parentHeight -= child.measuredHeight
        }
        weightedChildren.clear()

        widthSize = paddingLeft + widthSize + paddingRight
        widthSize = max(widthSize, suggestedMinimumWidth)

        // The height is frameHeight, which counts only the margins of weighted children, not their
        // measured heights.
        setMeasuredDimension(resolveSizeAndState(widthSize, widthMeasureSpec, childState),
                resolveSizeAndState(frameHeight, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutDirection = layoutDirection
        // width is the right edge of the content area in local coordinates, not a width.
        val width = right - left - paddingRight

        val childRight = width
        val parentLeft = paddingLeft
        var parentTop = paddingTop

        for (child in children) {
            if (child.visibility != GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val lp = child.layoutParams as LayoutParams
                var gravity = lp.gravity
                if (gravity < 0) {
                    gravity = DEFAULT_GRAVITY
                }

                var childLeft: Int
                when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    // Example: 200 wide with padding 10 on each side gives width 190. An 80-wide
                    // child gets (190-10-80)/2+10 = 60, centred in 10..190. Vertical gravity bits
                    // are ignored, and any horizontal value not matched here falls back to the
                    // left.
                    Gravity.CENTER_HORIZONTAL -> childLeft = (width - parentLeft - childWidth) / 2 + parentLeft + lp.leftMargin - lp.rightMargin
                    Gravity.RIGHT -> childLeft = childRight - childWidth - lp.rightMargin
                    Gravity.LEFT -> childLeft = parentLeft + lp.leftMargin
                    else -> childLeft = parentLeft + lp.leftMargin
                }

                // Children are stacked from paddingTop in order, each one offset by its own top
                // and bottom margins.
                parentTop += lp.topMargin
                child.layout(childLeft, parentTop, childLeft + childWidth, parentTop + childHeight)
                parentTop += childHeight + lp.bottomMargin
            }
        }
    }

    private val logTag = "AdaptativeLayout"

    class LayoutParams : MarginLayoutParams {
        var gravity: Int = -1
        var weight: Float = 0f

        var alignment = 0
        var maxWidth: Int = -1
        var maxHeight: Int = Int.MAX_VALUE

        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
    }

    companion object {
        private const val DEFAULT_GRAVITY = Gravity.CENTER
    }

}
