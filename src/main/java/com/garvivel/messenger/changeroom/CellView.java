/*
 * Measures a frame so that one side follows the other through a ratio read from XML, with 1.0 (a
 * square) as the default. The ratio is used only when exactly one layout dimension is wrap-content
 * and the other side's measure spec is not UNSPECIFIED. In every other case measuring falls back
 * to FrameLayout's normal behaviour.
 */
package com.garvivel.messenger.changeroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import mathkit.Rounding;

import roomkit.Styleables;

public final class CellView extends FrameLayout {
    /**
     * Height divided by width; a value of 1.5 makes a cell half again as tall as it is wide.
     */
    public float ratio;

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ratio = 1.0f;
        TypedArray xmlAttrs = context.obtainStyledAttributes(attrs, Styleables.cellView, 0, 0);
        // Reads the first attribute of the styleable array, so a cell with no ratio in XML stays
        // square.
        this.ratio = xmlAttrs.getFloat(0, 1.0f);
        xmlAttrs.recycle();
    }

    // When only one side is fixed, the wrapped side follows it through the ratio (height = width * ratio)
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float ratio = this.ratio;
        int actualWidth = MeasureSpec.getSize(widthMeasureSpec);
        int actualHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The UNSPECIFIED check matters because the size in such a spec is not a real bound, so a
        // side derived from it would be meaningless.
        if (getLayoutParams().width != ViewGroup.LayoutParams.WRAP_CONTENT &&
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT &&
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // A 200px-wide cell with ratio 1.5 gets an exact height of roundToInt(300.0) = 300px.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Rounding.roundToInt((actualWidth * ratio)),
                    MeasureSpec.EXACTLY));
        } else if (getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT &&
                getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // The inverse case: a 300px-tall cell with ratio 1.5 gets an exact width of 300 / 1.5
            // = 200px.
            super.onMeasure(MeasureSpec.makeMeasureSpec(Rounding.roundToInt((actualHeight / ratio)),
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
