/*
 * Grid layout manager that sets its span count from the space left after padding across the grid's
 * columns, divided by a column size read from XML. The count is worked out on the next layout pass
 * after the size is set.
 */
package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Styleables;

/**
 * A {@link GridLayoutManager} that derives its span count from the available space so that every
 * column is at least as wide as the user defined column size.
 */
public final class AutoFitGridLayoutManager extends GridLayoutManager {

    public int columnWidth;
    public boolean needsColumnUpdate = true;

    public AutoFitGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                Styleables.autoFitGridLayoutManager,
                defStyleAttr,
                defStyleRes);

        int colW = a.getDimensionPixelSize(0, 0);
        // A missing or zero attribute leaves columnWidth at 0, and the span count then stays
        // whatever the superclass constructor set.
        if (colW > 0 && colW != columnWidth) {
            columnWidth = colW;
            needsColumnUpdate = true;
        }
        a.recycle();
    }

    @Override public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (needsColumnUpdate && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == 1) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // For example, 1080 px of width with 24 px of padding on each side and 300 px columns
            // gives 1032 / 300 = 3 spans, and space narrower than one column still gives 1.
            setSpanCount(Math.max(1, totalSpace / columnWidth));
            // The flag is cleared so that later layouts keep this span count instead of
            // recomputing it on every pass.
            needsColumnUpdate = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
