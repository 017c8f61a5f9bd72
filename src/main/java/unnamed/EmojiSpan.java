/*
 * Replaces a text range with one emoji glyph drawn from the rasterizer's character data and
 * typeface. getSize has to run before draw: it scales the glyph's stored advance by the paint's
 * font height over the value read at buffer field 14, and caches the result in width and ratio.
 * draw then merges the non-metric character styles over the range into a reusable paint, fills the
 * background when one is set, and draws the glyph's two chars with the rasterizer's typeface,
 * restoring the paint's original typeface afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Reused by getSize so each measurement does not allocate a new metrics object.
     */
    public final Paint.FontMetricsInt tmpMetrics;
    public final GlyphRasterizer rasterizer;
    /**
     * Starts at -1 until getSize computes it; draw uses it as the background rectangle's width.
     */
    public short width;
    public float ratio;
    /**
     * Created lazily and reused across draws to hold merged style state.
     */
    public TextPaint workingPaint;

    public EmojiSpan(GlyphRasterizer rasterizer) {
        this.tmpMetrics = new Paint.FontMetricsInt();
        this.width = -1;
        this.ratio = 1.0f;
        Checks4.checkNotNull("rasterizer cannot be null", rasterizer);
        GlyphRasterizer emojiRasterizer = rasterizer;
        this.rasterizer = emojiRasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        TextPaint targetPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // Merging is skipped when no styles cover the range or the only one is this span, in
            // which case a TextPaint argument is used directly.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                TextPaint textPaint2 = this.workingPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.workingPaint = textPaint2;
                }
                // Styles are applied to a copy so the paint passed in is not changed by
                // updateDrawState.
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : spans) {
                    // Only styles that do not affect metrics are applied to the copy.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint2);
                    }
                }
                targetPaint = textPaint2;
            } else if (paint instanceof TextPaint) {
                targetPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            targetPaint = (TextPaint) paint;
        }
        // Fills the span's area with bgColor and then restores color and style, since targetPaint
        // can be the caller's own paint.
        if (targetPaint != null && targetPaint.bgColor != 0) {
            float right = this.width + x;
            int color = targetPaint.getColor();
            Paint.Style style = targetPaint.getStyle();
            targetPaint.setColor(targetPaint.bgColor);
            targetPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, targetPaint);
            targetPaint.setStyle(style);
            targetPaint.setColor(color);
        }
        ProcessorState.getInstance();
        float f = baseline;
        Paint drawPaint = targetPaint;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        CatalogResult data = this.rasterizer.data;
        Typeface typeface = (Typeface) data.getFourth();
        Typeface originalTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in the char array, so index 3 draws chars 6 and 7.
        int start2 = this.rasterizer.index * 2;
        canvas.drawText((char[]) data.getSecond(), start2, 2, x, f, drawPaint);
        // Restores the typeface so the paint keeps its original typeface after drawing.
        drawPaint.setTypeface(originalTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.tmpMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        // For example, ascent -40 and descent 10 give a height of 50; a value of 100 at field 14
        // gives ratio 0.5, and an advance of 120 at field 12 then gives width 60.
        float abs = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        BufferCursor cursor = glyphRasterizer.getBuffer();
        int fieldOffset = cursor.readShort(14);
        float unitsPerEm = fieldOffset != 0 ? ((ByteBuffer) cursor.source).getShort(fieldOffset + cursor.index) : (short) 0;
        this.ratio = abs / unitsPerEm;
        BufferCursor cursor2 = glyphRasterizer.getBuffer();
        int heightOffset = cursor2.readShort(14);
        if (heightOffset != 0) {
            ((ByteBuffer) cursor2.source).getShort(heightOffset + cursor2.index);
        }
        BufferCursor cursor3 = glyphRasterizer.getBuffer();
        int widthOffset = cursor3.readShort(12);
        short advance = widthOffset != 0 ? ((ByteBuffer) cursor3.source).getShort(widthOffset + cursor3.index) : (short) 0;
        this.width = (short) (advance * this.ratio);
        // fm may be null when only the width is requested; otherwise it takes the paint's vertical
        // metrics so the line height matches the surrounding text.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return this.width;
    }
}
