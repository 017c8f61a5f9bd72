/*
 * Accumulates caption text and turns it into a styled CaptionCue. Characters enter text through
 * appendChar and deleteLast, and styleSpans holds markers giving the character position where each
 * style change begins. lines holds rows that are already finished. buildSpannable turns the
 * current text plus its markers into underline, italic and color spans. buildLine joins the
 * finished lines with that result and picks the cue's horizontal anchor, position and row.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuilder {
    public int indent;
    /**
     * buildLine reads only modes 1 and 2: mode 2 allows the automatic anchors 1 and 2, and mode 1
     * moves a row at 7 or below up by rowCount - 1.
     */
    public int mode;
    /**
     * Starts at 15, which buildLine maps to row 15 - 17 = -2.
     */
    public int position;
    public int rowCount;
    public int tailIndent;
    /**
     * Each entry's position is where its style starts, and buildSpannable ends it at the next
     * entry's position, so entries are expected in position order.
     */
    public final ArrayList styleSpans = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();

    public CaptionBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.styleSpans.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.position = 15;
        this.indent = 0;
        this.tailIndent = 0;
        this.rowCount = rowCount;
    }

    /**
     * Characters beyond the 32nd are dropped silently.
     */
    public final void appendChar(char c) {
        if (this.text.length() < 32) {
            this.text.append(c);
        }
    }

    /**
     * Removes the last character and pulls back every trailing marker that sat at the old end, so
     * a style set there still applies to the next character appended. For example, "abc" with
     * markers at 1 and 3 becomes "ab" with markers at 1 and 2; the loop stops at the marker at 1.
     */
    public final void deleteLast() {
        StringBuilder sb = this.text;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList arrayList = this.styleSpans;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                PositionState positionState = (PositionState) arrayList.get(size);
                if (positionState.position == length) {
                    positionState.position--;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * An anchorType of Integer.MIN_VALUE asks the method to choose one; any other value is used as
     * given.
     */
    public final CaptionCue buildLine(int anchorType) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int index = 0; index < this.lines.size(); index++) {
            spannableStringBuilder.append((CharSequence) this.lines.get(index));
            spannableStringBuilder.append('\n');
        }
        spannableStringBuilder.append((CharSequence) buildSpannable());
        // With no finished lines and no current text there is nothing to show, so null is returned
        // instead of an empty cue.
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        int startPadding = this.indent + this.tailIndent;
        // The length counts the finished lines and their newlines too. Example: indent 4,
        // tailIndent 0 and 20 characters give startPadding 4, endPadding 32 - 4 - 20 = 8, and
        // paddingDelta -4.
        int endPadding = 32 - startPadding - spannableStringBuilder.length();
        int paddingDelta = startPadding - endPadding;
        if (anchorType == Integer.MIN_VALUE) {
            // Mode 2 picks anchor 1 when the two margins differ by less than 3 or the text
            // overruns (endPadding below 0), and anchor 2 when the start margin is larger.
            // Otherwise the anchor is 0; in the example, delta -4 with endPadding 8 leads to
            // anchor 0.
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                anchorType = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
                anchorType = 2;
            } else {
                anchorType = 0;
            }
        }
        float linePosition;
        if (anchorType != 1) {
            // The example's startPadding 4 gives 4 / 32 * 0.8 + 0.1 = 0.2. Anchor 2 measures from
            // the end column, 32 - endPadding, instead.
            linePosition = (anchorType == 2 ? 32 - endPadding : startPadding) / 32.0f * 0.8f + 0.1f;
        } else {
            linePosition = 0.5f;
        }
        int line = this.position;
        // Positions above 7 become position - 17. At 7 or below, mode 1 moves the row up by
        // rowCount - 1, so position 5 with rowCount 3 gives row 3.
        if (line > 7) {
            line -= 17;
        } else if (this.mode == 1) {
            line -= this.rowCount - 1;
        }
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        return new CaptionCue(spannableStringBuilder, alignment, null, null, line, 1, Integer.MIN_VALUE, linePosition, anchorType, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
    }

    /**
     * Walks the markers once, carrying the current underline, italic and color state. It opens or
     * closes a span only where a marker covers at least one character.
     */
    public final SpannableString buildSpannable() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int index = 0;
        boolean italic = false;
        int colorStart = 0;
        int italicStart = -1;
        int nextColor = -1;
        int color = -1;
        while (true) {
            ArrayList arrayList = this.styleSpans;
            if (index >= arrayList.size()) {
                break;
            }
            PositionState positionState = (PositionState) arrayList.get(index);
            // isOpen serves as the marker's underline flag, and capacity as its style index into
            // CaptionDecoder.STYLE_COLORS.
            boolean underline = positionState.isOpen;
            int style = positionState.capacity;
            // Style 8 keeps the current style, 7 switches to italics without changing the color.
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    nextColor = CaptionDecoder.STYLE_COLORS[style];
                }
            }
            int nextIndex = index + 1;
            int nextPosition = nextIndex < arrayList.size() ? ((PositionState) arrayList.get(nextIndex)).position : length;
            int start = positionState.position;
            // A zero-width marker (its position equals the next one's) still updates italic and
            // nextColor. Its underline flag is ignored, though, and no span boundary is placed at
            // it.
            if (start != nextPosition) {
                if (underlineStart != -1 && !underline) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so spans do not grow when text
                    // is inserted at their edges.
                    spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                    underlineStart = -1;
                } else if (underlineStart == -1 && underline) {
                    underlineStart = start;
                }
                if (italicStart != -1 && !italic) {
                    // StyleSpan(2) is Typeface.ITALIC.
                    spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, start, 33);
                    italicStart = -1;
                } else if (italicStart == -1 && italic) {
                    italicStart = start;
                }
                // A color span closes only when the color actually changes, so consecutive markers
                // with the same color yield one span. A color of -1 means no color has been chosen
                // yet.
                if (nextColor != color) {
                    if (color != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                    }
                    colorStart = start;
                    color = nextColor;
                }
            }
            index = nextIndex;
        }
        // Styles still open after the last marker run to the end of the text, unless the span
        // would be empty.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final boolean isEmpty() {
        return this.styleSpans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }
}
