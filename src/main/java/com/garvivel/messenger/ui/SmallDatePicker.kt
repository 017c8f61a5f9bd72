/*
 * Measures the date picker normally, then measures it again with the height fixed at 70% of the
 * natural height while keeping the width spec, so 500 px becomes exactly 350 px.
 */
package com.garvivel.messenger.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker

import kotlin.math.round as rint

class SmallDatePicker(context: Context, attrs: AttributeSet?) :
    DatePicker(context, attrs, 0, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(
            widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                rint(measuredHeight * .7).toInt(), View.MeasureSpec.EXACTLY
            )
        )
    }
}
