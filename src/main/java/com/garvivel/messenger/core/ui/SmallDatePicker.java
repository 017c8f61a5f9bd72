/*
 * A DatePicker that re-measures itself at a fixed fraction of its natural height.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class SmallDatePicker extends DatePicker {
    public SmallDatePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int i10, int i11) {
        // The first pass yields the natural height, and the second forces the scaled height with
        // MeasureSpec.EXACTLY. For example, 401 px gives rint(280.7) = 281 px.
        super.onMeasure(i10, i11);
        // Re-measure with an exact height of 70% of the default
        super.onMeasure(i10, View.MeasureSpec.makeMeasureSpec((int) Math.rint(getMeasuredHeight() * 0.7), 1073741824));
    }
}
