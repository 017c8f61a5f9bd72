package unnamed;

/**
 * Defines line boundaries using newline characters ('\\n').
 */
public final class TextLineBounds extends SegmentIterator {

  public static TextLineBounds instance;

  public TextLineBounds(int b) {
    super(b);
  }

  /**
   * Returns the line starting at or after offset, skipping newlines; null when the text is empty
   * or offset is past the end.
   */
  @Override
  public final int[] following(int offset) {
    if (getText().length() <= 0 || offset >= getText().length()) {
      return null;
    }
    // A negative offset is clamped to zero; e.g. -3 is treated as 0.
    if (offset < 0) {
      offset = 0;
    }

    // Skip newline characters
    while (offset < getText().length()
        && getText().charAt(offset) == '\n'
        && (getText().charAt(offset) == '\n'
            || (offset != 0 && getText().charAt(offset - 1) != '\n'))) {
      ++offset;
    }
    if (offset < getText().length()) {
      // Advance to the end of the line
      int end = offset + 1;
      while (end < getText().length() && !isLineStart(end)) {
        ++end;
      }
      return getRange(offset, end);
    }
    return null;
  }

  /**
   * Returns the line ending at or before offset; offsets past the end are clamped to the text
   * length.
   */
  @Override
  public final int[] preceding(int offset) {
    if (getText().length() <= 0 || offset <= 0) {
      return null;
    }
    if (offset > getText().length()) {
      offset = getText().length();
    }

    // Steps back over trailing newlines until offset sits right after a line's last character.
    while (offset > 0
        && getText().charAt(offset - 1) == '\n'
        && !isLineStart(offset)) {
      --offset;
    }
    if (offset > 0) {
      // Traverse to the beginning of the line
      int start = offset - 1;
      while (start > 0
          && (getText().charAt(start) == '\n'
              || (start != 0 && getText().charAt(start - 1) != '\n'))) {
        --start;
      }
      return getRange(start, offset);
    }
    return null;
  }

  /**
   * Checks if the given offset ends a line: it follows a non-newline character and is at the end
   * of the text or at a newline character.
   *
   * @param offset
   */
  public final boolean isLineStart(int offset) {
    return offset > 0 &&
            getText().charAt(offset - 1) != '\n' &&
            (offset == getText().length() || getText().charAt(offset) == '\n');
  }
}
