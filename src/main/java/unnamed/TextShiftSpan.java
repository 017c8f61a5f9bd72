/*
 * Changes text metrics and drawing the same way in both callbacks, so measured and drawn text
 * agree. Mode 0 moves the baseline by a fraction of the ascent; any other mode adds scale to the
 * skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float scale;

    public TextShiftSpan(int i, float f) {
        this.mode = i;
        this.scale = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.mode;
        float f = this.scale;
        switch (i) {
            case 0:
                // ascent is negative, so a positive scale moves text up: ascent -20 with scale
                // 0.33 gives ceil(-6.6) = -6. The shift adds to any baselineShift already set.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int i = this.mode;
        float f = this.scale;
        switch (i) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }
}
