/*
 * Builds a TextPattern from a pattern source character sequence.
 */
package unnamed;

public interface TextPatternFactory {
    TextPattern createPattern(CharSequence patternSrc);
}
