/*
 * Replacement span that reserves space in text without drawing anything. getSize marks the span
 * laid out and captures the paint's font metrics, which getFontMetrics then returns. Reading the
 * metrics before getSize has run, or the layout size before layout, goes to the failure helpers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean isLaidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Objects3.throwUninitialized("fontMetrics");
        throw null;
    }

    public final int getLayoutSize() {
        if (!this.isLaidOut) {
            LayoutChecks.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int i10, int i11, float f10, int i12, int i13, int i14, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i10, int i11, Paint.FontMetricsInt fontMetricsInt) {
        this.isLaidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // A descent that is not greater than the ascent is rejected as a negative line height.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            LayoutChecks.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        throw null;
    }
}
