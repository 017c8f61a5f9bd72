/*
 * Moves a cursor by whole text runs, asking the paint for the position after or before an offset
 * over the full text, treated as left-to-right.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextRunCursor extends TextCursor {
  public final CharSequence text;
  public final TextPaint paint;

  public TextRunCursor(final CharSequence text, final TextPaint paint) {
    this.text = text;
    this.paint = paint;
  }

  @Override
  public final int following(int offset) {
    return paint.getTextRunCursor(text, 0, text.length(), false, offset, Paint.CURSOR_AFTER);
  }

  @Override
  public final int preceding(int offset) {
    return paint.getTextRunCursor(text, 0, text.length(), false, offset, Paint.CURSOR_BEFORE);
  }
}
