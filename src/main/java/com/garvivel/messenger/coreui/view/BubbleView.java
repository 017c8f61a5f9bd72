/*
 * Text view that, once its text wraps onto more than one line, narrows its measured width to the
 * widest line plus compound padding, so the view fits its text instead of taking the full width it
 * was offered.
 */
package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import unnamed.ThemedContextWrapper;
import unnamed.BaseTextView;

public class BubbleView extends BaseTextView {
    public BubbleView(Context context, AttributeSet attrs, int styleAttr) {
        // A nonzero style attribute wraps the context in ThemedContextWrapper before the
        // superclass receives it, while 0 passes the context unchanged.
        super(styleAttr != 0 ? new ThemedContextWrapper(context, styleAttr) : context, attrs);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > 1) {
            int lineCount = layout.getLineCount();
            float maxWidth = 0f;
            for (int line = 0; line < lineCount; line++) {
                float lineMax = layout.getLineMax(line);
                if (lineMax > maxWidth) {
                    maxWidth = layout.getLineMax(line);
                }
            }
            setMeasuredDimension(((int) ((float) Math.ceil(maxWidth))) + getCompoundPaddingLeft() + getCompoundPaddingRight(), getMeasuredHeight());
        }
    }
}
