/*
 * Date picker measured twice: first normally, then again with its height forced to exactly 70
 * percent of that natural height, rounded, so a 500 px picker becomes 350 px.
 */
package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

public final class SmallDatePicker extends DatePicker {

    public SmallDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec((int) Math.rint(getMeasuredHeight() * 0.7), View.MeasureSpec.EXACTLY));
    }
}
