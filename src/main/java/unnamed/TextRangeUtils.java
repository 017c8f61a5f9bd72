/*
 * Static helpers for text selection. They work on ranges packed into a long, with the start in the
 * high 32 bits and the end in the low 32, and on points packed the same way from float bits, with
 * x high and y low. Some widen ranges over whitespace or find grapheme boundaries, preferring a
 * loaded segmenter and falling back to BreakIterator. Others map window positions through layout
 * coordinates to lines, offsets and ranges of a ParagraphInfo, returning -1 or Duration3.EMPTY
 * when the layout or the coordinates are missing.
 */
package unnamed;

import android.graphics.PointF;
import android.text.Spanned;

import java.text.BreakIterator;

public abstract class TextRangeUtils implements ValueMapper {

  public static final int INITIAL_STATE = 0;
  public static final int INITIAL_MODE = 0;
  public static final ComposeHelper segmentFlags = new ComposeHelper(0b10101);

  /**
   * If the range is preceded by spaces (not line breaks) and followed by whitespace, punctuation
   * or the text edge, the start moves back over all those spaces. Otherwise, if it is followed by
   * spaces and preceded by whitespace, punctuation or the edge, the end moves forward over them.
   * Example: in "a  b." the range [3,4] sees a space before and '.' after, so the start walks back
   * to 1, giving [1,4].
   */
  public static final long expandWhitespaceRange(long range, CharSequence text) {
    int FIRST_INDEX = (int) (range >> 32);
    int SECOND_INDEX = (int) (range & 0xFFFFFFFFL);
    // Positions past either edge are treated as code point 10, which counts as whitespace but
    // never as a plain space.
    int cp1 = FIRST_INDEX > 0 ? Character.codePointBefore(text, FIRST_INDEX) : 10;
    int cp2 = SECOND_INDEX < text.length() ? Character.codePointAt(text, SECOND_INDEX) : 10;
    if (TextRangeUtils.isSpaceNotNewline(cp1) && (TextRangeUtils.isWhitespace(cp2) || TextRangeUtils.isPunctuation(cp2))) {
      do {
        FIRST_INDEX -= Character.charCount(cp1);
      } while (FIRST_INDEX != 0 &&  TextRangeUtils.isSpaceNotNewline(cp1 = Character.codePointBefore(text, FIRST_INDEX)));
      return Objects3.packRange(FIRST_INDEX, SECOND_INDEX);
    } else if (TextRangeUtils.isSpaceNotNewline(cp2) && (TextRangeUtils.isWhitespace(cp1) || TextRangeUtils.isPunctuation(cp1))) {
      do {
        SECOND_INDEX += Character.charCount(cp2);
        // Stops at the text end before reading a code point there, which would throw.
        if (SECOND_INDEX == text.length()) {
          break;
        }
      } while (TextRangeUtils.isSpaceNotNewline(cp2 = Character.codePointAt(text, SECOND_INDEX)));
      return Objects3.packRange(FIRST_INDEX, SECOND_INDEX);
    }
    return range;
  }

  /**
   * Returns the offset after the grapheme cluster at offset. A loaded segmenter is tried first; an
   * offset outside the text, a -1 result or no segmenter falls back to BreakIterator.
   */
  public static final int getNextGraphemeBoundary(int offset, String text) {
    ProcessorState segmenter = getSegmenter();
    Integer graphemeBoundary = null;
    if (segmenter != null) {
      // getSegmenter already requires load state 1, so this check holds on this path.
      Checks.checkState("Not initialized yet", segmenter.getLoadState() == 1);
      Checks.checkNotNull("charSequence cannot be null", text);
      SpanProcessor processor = (SpanProcessor) segmenter.internal.processor;
      int spanEnd;
      found: {
        if (offset >= 0 && offset < text.length()) {
          if ((Object) text instanceof Spanned) {
            Spanned spanned = (Spanned) (Object) text;
            GlyphSpan[] spans = spanned.getSpans(offset, offset + 1, GlyphSpan.class);
            if (spans.length > 0) {
              spanEnd = spanned.getSpanEnd(spans[0]);
              break found;
            }
          }
          // The scan is limited to 16 chars on each side of offset, clamped to the text. Example:
          // offset 5 in a 100-char text scans [0,21).
          spanEnd = ((BoundaryCallback) processor.process(text, Math.max(0, offset - 16),
              Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
              new BoundaryCallback(offset))).boundary;
        } else {
          spanEnd = -1;
        }
      }
      if (spanEnd != -1) {
        graphemeBoundary = spanEnd;
      }
    }

    if (graphemeBoundary != null) {
      return graphemeBoundary;
    }
    // following returns the next character boundary after offset, or BreakIterator.DONE at the
    // end.
    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
    characterInstance.setText(text);
    return characterInstance.following(offset);
  }

  public static final int getPrevGraphemeBoundary(int offset, String text) {
    ProcessorState segmenter = getSegmenter();
    Integer graphemeBoundary = null;
    if (segmenter != null) {
      // Searches from offset-1, clamped at 0, so the result is the start of the cluster holding
      // the previous character.
      Integer segmentStart = segmenter.findSegmentStart(Math.max(0, offset - 1), text);
      if (segmentStart.intValue() != -1) {
        graphemeBoundary = segmentStart;
      }
    }
    if (graphemeBoundary != null) {
      return graphemeBoundary;
    }
    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
    characterInstance.setText(text);
    // preceding returns BreakIterator.DONE when there is no earlier boundary.
    return characterInstance.preceding(offset);
  }

  /**
   * Returns the shared segmenter only when it is configured and fully loaded (state 1); otherwise
   * returns null so callers use BreakIterator.
   */
  public static final ProcessorState getSegmenter() {
    if (ProcessorState.isConfigured()) {
      ProcessorState segmenter = ProcessorState.get();
      if (segmenter.getLoadState() == 1) {
        return segmenter;
      }
    }
    return null;
  }

  /**
   * Returns the line whose vertical span contains the point's y (the low 32 bits), or -1 when y
   * falls outside that line's top and bottom or x (the high 32 bits) falls outside 0..width, each
   * widened by the touch slop. The slop is 0 without a view config. Example: with slop 8 and width
   * 100, x=-5 passes and x=-9 gives -1.
   */
  public static final int findLineAt(ParagraphInfo paragraphInfo, long windowPosition,
      Navigator viewConfig) {
    float tolerance = viewConfig != null ? viewConfig.getTouchSlop() : 0.0f;
    int index = (int) (windowPosition & 0xffff_ffffL);
    int line = paragraphInfo.getLineForVertical(Float.intBitsToFloat(index));
    if ((Float.intBitsToFloat(index) < paragraphInfo.getLineTop(line) - tolerance ||
         Float.intBitsToFloat(index) > paragraphInfo.getLineBottom(line) + tolerance) ||
        (Float.intBitsToFloat((int)(windowPosition >> 32)) < -tolerance ||
         Float.intBitsToFloat((int)(windowPosition >> 32)) > paragraphInfo.width + tolerance)) {
      line = -1;
    }
    return line;
  }

  /**
   * Converts the window point to local coordinates and finds its line. It then asks for the offset
   * at a copy of the local point built with that line's vertical midpoint, (top+bottom)/2. The
   * result is -1 when the coordinates are missing or no line matches.
   */
  public static final int getOffsetNearPosition(ParagraphInfo paragraphInfo, long point,
      LayoutCoordinatesLike coordinates, Navigator viewConfig) {
    int INDEX = -1;
    int index;
    if (coordinates != null) {
      long localPoint = coordinates.windowToLocal(point);

      index = findLineAt(paragraphInfo, localPoint, viewConfig);
      if (index != -1) {
        int LineIdx = index;
        index = paragraphInfo.getOffsetForPosition(SelectorOffset.copy(localPoint,
                                                 (paragraphInfo.getLineTop(LineIdx) + paragraphInfo.getLineBottom(LineIdx)) / 2.0f,
                                                 1));
      } else {
        index = INDEX;
      }
    } else {
      index = INDEX;
    }
    return index;
  }

  /**
   * Maps two window points to a range on one line: the smaller index of the two lines hit, or the
   * only one hit. It queries a rect 0.2 tall around that line's middle, spanning the smaller to
   * the larger x. Example: x 40 and 10 on a line with top 20 and bottom 40 give (10, 29.9, 40,
   * 30.1). It returns empty when state, coordinates or both lines are missing.
   */
  public static final long getSelectionRange(StatusHolder2 state, long startPoint, long endPoint, LayoutCoordinatesLike coordinates, Navigator viewConfig) {
    long RANGE = Duration3.EMPTY;
    if (state != null && coordinates != null) {
      ParagraphInfo paragraphInfo = state.paragraphs;
      long startPointLocal = coordinates.windowToLocal(startPoint);
      long endPointLocal = coordinates.windowToLocal(endPoint);

      int startEdge = TextRangeUtils.findLineAt(paragraphInfo, startPointLocal, viewConfig);
      int endEdge = TextRangeUtils.findLineAt(paragraphInfo, endPointLocal, viewConfig);
      if (startEdge != -1) {
        if (endEdge != -1) {
          startEdge = Math.min(startEdge, endEdge);
        }
      } else if (endEdge != -1) {
        startEdge = endEdge;
      } else {
        return RANGE;
      }
      float lineTop = paragraphInfo.getLineTop(startEdge);
      float f = (paragraphInfo.getLineBottom(startEdge) + lineTop) / 2.0f;
      return paragraphInfo.getRangeForRect(
          new Rect3(Math.min(Float.intBitsToFloat((int) (startPointLocal >> 32)),
                             Float.intBitsToFloat((int) (endPointLocal >> 32))),
                        f - 0.1f,
                        Math.max(Float.intBitsToFloat((int) (startPointLocal >> 32)),
                                Float.intBitsToFloat((int) (endPointLocal >> 32))),
                        f + 0.1f),
          0,
          ComposeHelper.RANGE_STRATEGY);
    }
    return Duration3.EMPTY;
  }

  /* Maps a rectangle given in window coordinates to a text range of the selected layout. */
  public static final long getCaretRange(AnimatedPanelState state, Rect3 roughRect, int range) {
    TupleHolder item = state.getSelectedItem();
    ParagraphInfo textExtent = item != null ? item.result.paragraphs : null;
    LayoutCoordinatesLike coordinates = state.getAttachedController();
    TextClassifierHolder traversal = ComposeHelper.CARET_STRATEGY;
    long rangeInComposition;
    // Empty when no item is selected or no controller is attached.
    if (textExtent != null && coordinates != null) {
      // Shifting the rect by the local position of the window origin turns its window coordinates
      // into local ones.
      rangeInComposition = textExtent.getRangeForRect(roughRect.translate(coordinates.windowToLocal(0L)), range, traversal);
    } else {
      rangeInComposition =  Duration3.EMPTY;
    }

    return rangeInComposition;
  }

  /**
   * Performs the same mapping as getCaretRange, but reads the layout and coordinates from a field
   * manager.
   */
  public static final long getCaretRangeOnField(SessionHolder2 manager, Rect3 roughRect, int range) {
    StatusHolder2 layoutResult = manager.getLayoutResult();
    ParagraphInfo textExtent = layoutResult != null ? layoutResult.paragraphs : null;
    LayoutCoordinatesLike coordinates = manager.getCoordinates();
    TextClassifierHolder TR = ComposeHelper.CARET_STRATEGY;

    long rangeInField = textExtent != null && coordinates != null ? textExtent.getRangeForRect(roughRect.translate(coordinates.windowToLocal(0L)), range, TR) : Duration3.EMPTY;

    return rangeInField;
  }

  /**
   * Returns empty if either caret range is collapsed; otherwise it returns the start of first and
   * the end of second. Example: first [4,9] and second [12,15] give [4,15].
   */
  public static final long getRangeBetween(AnimatedPanelState state, Rect3 start, Rect3 end, int range) {
    long first = TextRangeUtils.getCaretRange(state, start, range);
    if (Duration3.isCollapsed(first)) {
      return Duration3.EMPTY;
    }
    long second = TextRangeUtils.getCaretRange(state, end, range);
    if (Duration3.isCollapsed(second)) {
      return Duration3.EMPTY;
    }
    return Objects3.packRange(Math.min((int) (first >> 32), (int) (first >> 32)),
                             Math.max((int) (second & 0xFFFF_FFFFL), (int) (second & 0xFFFF_FFFFL)));
  }

  /**
   * Follows the same rule as getRangeBetween, using the field-based caret lookups.
   */
  public static final long getRangeBetweenOnField(SessionHolder2 manager, Rect3 start, Rect3 end, int range) {
    long first = TextRangeUtils.getCaretRangeOnField(manager, start, range);
    if (Duration3.isCollapsed(first)) {
      return Duration3.EMPTY;
    }
    long second = TextRangeUtils.getCaretRangeOnField(manager, end, range);
    if (Duration3.isCollapsed(second)) {
      return Duration3.EMPTY;
    }
    return Objects3.packRange(Math.min((int) (first >> 32), (int) (first >> 32)),
                             Math.max((int) (second & 0xFFFF_FFFFL), (int) (second & 0xFFFF_FFFFL)));
  }


  /**
   * Inside a line, the result is true when the run direction differs between offset-1 and offset.
   * At a line's start or end, it is true when the run direction at offset differs from the
   * paragraph direction.
   */
  public static final boolean isWordBoundary(StatusHolder2 layoutResult, int offset) {
    ParagraphInfo parg = layoutResult.paragraphs;

    int line = parg.getLineForOffset(offset);

    boolean boundary;
    if (offset != layoutResult.getLineStart(line) && offset != parg.getLineEnd(line, false)) {
      if (layoutResult.getRunDirection(offset) != layoutResult.getRunDirection(offset - 1)) {
        boundary = true;
      } else {
        boundary = false;
      }
    } else if (layoutResult.getParagraphDirection(offset) != layoutResult.getRunDirection(offset)) {
      boundary = true;
    } else {
      boundary = false;
    }

    return boundary;
  }

  public static final boolean isPunctuation(int codePoint) {
    int type = Character.getType(codePoint);
    // Accepts the seven Character punctuation categories: dash, start, end, connector, other,
    // initial quote and final quote.
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
  }

  public static final boolean isWhitespace(int codePoint) {
    // Adds code point 160, the no-break space, which Character.isWhitespace rejects.
    return Character.isWhitespace(codePoint) || codePoint == 160;
  }

  public static final boolean isSpaceNotNewline(int codePoint) {
    if (TextRangeUtils.isWhitespace(codePoint)) {
      int type = Character.getType(codePoint);
      // Rejects line and paragraph separators and '\n'; '\r' is whitespace of another type, so it
      // still counts as a space here.
      if (type != 14 && type != 13 && codePoint != 10) {
        return true;
      }
    }

    return false;
  }

  /* Compute the range of contiguous whitespace around the given offset. */
  public static final long getWhitespaceRange(int index, CharSequence text) {
    int start;
    int codePointBefore;
    // Walks back over whitespace to a non-whitespace char or 0, then forward from index to a
    // non-whitespace char or the end. Example: "a   b" at index 2 gives [1,4]; at a non-whitespace
    // index with no whitespace before it, the result is [index,index].
    for (start = index; start > 0; start -= Character.charCount(codePointBefore)) {
      codePointBefore = Character.codePointBefore(text, start);
      if (!TextRangeUtils.isWhitespace(codePointBefore)) {
        break;
      }
    }
    int codePointAt;
    for (; index < text.length(); index += Character.charCount(codePointAt)) {
      codePointAt = Character.codePointAt(text, index);
      if (!TextRangeUtils.isWhitespace(codePointAt)) {
        break;
      }
    }

    return Objects3.packRange(start, index);
  }

  public static final long packPoint(PointF point) {
    // x's raw float bits go high and y's go low, the layout findLineAt reads; the mask keeps y's
    // sign from spilling into the high half.
    return (long)Float.floatToRawIntBits(point.x) << 32 | (long)Float.floatToRawIntBits(point.y) & 4294967295L;
  }
}
