/*
 * A text view for chat bubbles that, after normal measurement, narrows its width to the widest
 * laid-out line when text wraps, so a wrapped bubble does not keep the full available width. A
 * non-zero theme resource wraps the context before the base view is created.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import checks.NullChecks;

import textviews.BaseTextView;

import theming.ThemeContextWrapper;

public class BubbleView extends BaseTextView {
    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        NullChecks.checkParameter(context, "context");
    }

    // Multi-line text is measured to its widest line instead of the full available width.
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // The layout can be null before the text is laid out; the base measurement then stands.
        if (layout == null) {
            return;
        }
        // Single-line text already measures to its content, so only wrapped text is narrowed.
        if (layout.getLineCount() > 1) {
            int lineCount = layout.getLineCount();
            float maxWidth = 0.0f;
            for (int line = 0; line < lineCount; line++) {
                float lineMax = layout.getLineMax(line);
                if (lineMax > maxWidth) {
                    maxWidth = lineMax;
                }
            }
            // Example: line widths 180.4 and 150.0 give ceil(180.4) = 181, plus left and right
            // compound padding. The height from the base measure is kept.
            int textWidth = (int) ((float) Math.ceil(maxWidth));
            setMeasuredDimension(getCompoundPaddingRight() + textWidth + getCompoundPaddingLeft(), getMeasuredHeight());
        }
    }

    public BubbleView(Context context, AttributeSet attributeSet, int themeResId) {
        Context contextContextThemeWrapper;
        NullChecks.checkParameter(context, "context");
        // Zero means no extra theme, so the context is used as given.
        if (themeResId != 0) {
            contextContextThemeWrapper = new ThemeContextWrapper(context, themeResId);
        } else {
            contextContextThemeWrapper = context;
        }
        super(contextContextThemeWrapper, attributeSet);
    }
}
