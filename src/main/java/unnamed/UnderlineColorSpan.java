/*
 * Draws a fixed replacement string in place of the spanned characters and reports that string's
 * width, so layout reserves room for it rather than for the original text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Replaces the spanned text with the given text, drawn underlined and italic, colored from the
 * given color state list or, without one, with the paint's link color.
 */
public final class UnderlineColorSpan extends ReplacementSpan {
    @NonNull
    public final String text;
    @Nullable
    public final ColorStateList colors;

    public UnderlineColorSpan(@NonNull String text, @Nullable ColorStateList color) {
        this.text = text;
        this.colors = color;
    }

    @Override
    public void draw(
        @NonNull Canvas canvas,
        @NonNull CharSequence text,
        int start, int end,
        float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The passed paint is changed in place: underline, color and an italic typeface stay set
        // on it after this call. The color is chosen only for a TextPaint, using its
        // drawableState.
        paint.setUnderlineText(true);
        if (paint instanceof TextPaint) {
            ((TextPaint) paint)
                .setColor(
                    this.colors != null
                        ? this.colors.getColorForState(
                        ((TextPaint) paint)
                            .drawableState,
                        this.colors
                            .getDefaultColor())
                        : ((TextPaint) paint)
                            .linkColor);
        }
        Typeface tf = paint.getTypeface();
        paint.setTypeface(
            Typeface.create(
                tf,
                Typeface.ITALIC));
        // Drawn at x on baseline y; the text, start and end arguments are not used.
        canvas.drawText(
            this.text,
            (float) x,
            (float) y,
            paint);
    }

    @Override
    public int getSize(
        @NonNull Paint paint,
        CharSequence text,
        int start, int end,
        @Nullable Paint.FontMetricsInt fm) {
        // The width is the measured width of the replacement string, and fm is not written.
        return NumberUtils.toInt(
            paint.measureText(
                this.text));
    }
}
