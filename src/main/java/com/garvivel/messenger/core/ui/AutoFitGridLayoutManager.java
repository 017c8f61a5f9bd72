/*
 * A grid layout manager that chooses how many columns fit, using a column width read from XML
 * attributes. Before each i0 pass is delegated, it divides the usable space by that width. This
 * happens only while pendingAutoFit is set; in the shown code only the constructor sets it and the
 * first such pass clears it.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import checks.NullChecks;

import recycling.ItemRecycler;
import recycling.LayoutState;

import styles.Styleables;

public final class AutoFitGridLayoutManager extends GridLayoutManager {
    /**
     * Column width in pixels; 0 leaves the calculation in i0 switched off.
     */
    public int columnWidth;
    public boolean pendingAutoFit;

    public AutoFitGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        NullChecks.checkParameter(context, "context");
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.pendingAutoFit = true;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.AutoFitGridLayoutManager, defStyleAttr, defStyleRes);
        // Attribute index 0 is the width; a missing or non-positive value leaves columnWidth at 0.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, 0);
        if (dimensionPixelSize > 0 && dimensionPixelSize != this.columnWidth) {
            this.columnWidth = dimensionPixelSize;
            this.pendingAutoFit = true;
        }
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override
    public final void i0(ItemRecycler recycler, LayoutState state) {
        NullChecks.checkParameter(recycler, "recycler");
        NullChecks.checkParameter(state, "state");
        // Derive the span count from the space left between the paddings, once per width change.
        if (this.pendingAutoFit && this.columnWidth > 0) {
            int totalSpace;
            int padding;
            if (this.p == 1) {
                totalSpace = this.n - J();
                padding = I();
            } else {
                totalSpace = this.o - K();
                padding = H();
            }
            // Example: total space 1080, padding 40 and column width 300 give (1080 - 40) / 300 =
            // 3 by integer division. The max keeps the result at least 1 when a column is wider
            // than the space, and the value is passed to x1.
            x1(Math.max(1, (totalSpace - padding) / this.columnWidth));
            this.pendingAutoFit = false;
        }
        super.i0(recycler, state);
    }
}
