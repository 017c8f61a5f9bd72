/*
 * Leading-margin span that reserves no width. On the last line of a layout, when that line is
 * ellipsized, it translates the canvas horizontally by the line offset plus the ellipsis width
 * from LayoutUtils3.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(final Canvas canvas, final Paint paint, final int x, final int dir, final int top, final int baseline, final int bottom,
                                        final CharSequence text, final int start, final int end, final boolean first, final Layout layout) {
        if (layout != null && paint != null) {
            final int lineForOffset = layout.getLineForOffset(start);
            // Only the layout's final line is handled. A null layout or paint, or any earlier
            // line, leaves the canvas untouched.
            if (lineForOffset == layout.getLineCount() - 1) {
                final ThreadLocal threadLocal = LineCache.CACHE;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    final float h = LayoutUtils3.lineOffset(layout, lineForOffset, paint);
                    final float shift = LayoutUtils3.ellipsisWidth(layout, lineForOffset, paint) + h;
                    // A total shift of zero returns without translating.
                    if (shift == 0.0f) {
                        return;
                    }
                    canvas.getClass();
                    canvas.translate(shift, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(final boolean b) {
        // Reports zero width, so the span only shifts drawing and never indents the text.
        return 0;
    }
}
