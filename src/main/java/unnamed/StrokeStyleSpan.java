/*
 * Text span that sets fill or stroke styling on the paint each time the text is drawn. A style
 * equal to LogDefaults.INSTANCE selects FILL. A StrokeStyle selects STROKE and copies its width,
 * miter limit, join and cap, then clears the path effect. Any other style ends in
 * Unreachable.fail.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final Logger4 style;

    public StrokeStyleSpan(final Logger4 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        final LogDefaults fill = LogDefaults.INSTANCE;
        final Logger4 style = this.style;
        // The fill case is decided by equality, not by type, so only a style equal to the
        // LogDefaults singleton selects FILL.
        if (Objects3.areEqual(style, fill)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (style instanceof StrokeStyle) {
            textPaint.setStyle(Paint.Style.STROKE);
            final StrokeStyle stroke = (StrokeStyle)style;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            // Join codes: 1 gives ROUND and 2 gives BEVEL, while 0 and any other value fall back
            // to MITER.
            final int join = stroke.join;
            final Paint.Join miterJoin = Paint.Join.MITER;
            Paint.Join paintJoin;
            if (join != 0) {
                if (join != 1) {
                    if (join != 2) {
                        paintJoin = miterJoin;
                    }
                    else {
                        paintJoin = Paint.Join.BEVEL;
                    }
                }
                else {
                    paintJoin = Paint.Join.ROUND;
                }
            }
            else {
                paintJoin = miterJoin;
            }
            textPaint.setStrokeJoin(paintJoin);
            // Cap codes: 1 gives ROUND and 2 gives SQUARE, while 0 and any other value give BUTT.
            final int cap = stroke.cap;
            if (cap != 0) {
                if (cap != 1) {
                    if (cap != 2) {
                        textPaint.setStrokeCap(Paint.Cap.BUTT);
                    }
                    else {
                        textPaint.setStrokeCap(Paint.Cap.SQUARE);
                    }
                }
                else {
                    textPaint.setStrokeCap(Paint.Cap.ROUND);
                }
            }
            else {
                textPaint.setStrokeCap(Paint.Cap.BUTT);
            }
            // Clearing the path effect ensures that no effect already set on the paint reshapes
            // the stroke.
            textPaint.setPathEffect(null);
            return;
        }
        Unreachable.fail();
    }
}
