/*
 * Frame layout that keeps a fixed height-to-width ratio whenever exactly one of its layout
 * dimensions is wrap_content. The ratio comes from a styled attribute and defaults to 1.
 */
package com.garvivel.messenger.changeroom.legacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.EasingValues;
import com.garvivel.android.messenger.R;

public final class CellView extends FrameLayout {
  public final float aspectRatio;

  public CellView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The ratio is read from index 0 of the styleable, and the array is recycled right after.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellView, 0, 0);
    this.aspectRatio = a.getFloat(0, 1.0F);
    a.recycle();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = this.getLayoutParams().width;
    float aspectRatio = this.aspectRatio;
    // Fixed width with wrap_content height: derive the height from the width
    if (width != -2 && this.getLayoutParams().height == -2 && View.MeasureSpec.getMode(widthMeasureSpec) != 0) {
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(EasingValues.roundToInt(View.MeasureSpec.getSize(widthMeasureSpec) * aspectRatio), View.MeasureSpec.EXACTLY));
    } else {
      // Fixed height with wrap_content width: derive the width from the height
      if (this.getLayoutParams().height != -2 && this.getLayoutParams().width == -2 && View.MeasureSpec.getMode(heightMeasureSpec) != 0) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(EasingValues.roundToInt(View.MeasureSpec.getSize(heightMeasureSpec) / aspectRatio), View.MeasureSpec.EXACTLY), heightMeasureSpec);
      } else {
        // Both dimensions wrap, or both are fixed, so normal frame measuring applies.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }
}
