/*
 * Holds a TextPaint preset to text size 10 for measuring, plus one per-thread cache slot shared by
 * all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal sharedPaintCache = new ThreadLocal();
    public final TextPaint measurePaint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        this.measurePaint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
