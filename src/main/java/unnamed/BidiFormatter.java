/*
 * Wraps text in Unicode directional marks and embeddings so that it keeps its own direction inside
 * a left-to-right or right-to-left context. Two shared instances, one for each context, are built
 * once in the static block. getDefaultInstance picks one of them from the default locale's layout
 * direction. unicodeWrap estimates the text's overall direction with the PresetOptions heuristics.
 * It then uses the first and last strong directions, found by getEntryDirectionality and
 * getExitDirectionality, to decide which marks go before and after the text. Both scans track
 * nesting through the embedding, override and pop-directional-format characters.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * True when the surrounding text runs right to left. It decides whether RLM or LRM is used,
     * and whether the text needs an embedding.
     */
    public final boolean isRtlContext;

    /**
     * U+200E is the left-to-right mark and U+200F is the right-to-left mark. They are zero-width
     * characters that only steer the bidi algorithm.
     */
    public static final String LRM_STRING;
    public static final String RLM_STRING;

    /**
     * These shared instances are immutable, so one of each is enough for every caller.
     */
    public static final BidiFormatter defaultLtrInstance;
    public static final BidiFormatter defaultRtlInstance;

    static {
        EventLogger eventLogger = PresetOptions.PRIMARY;
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        defaultLtrInstance = new BidiFormatter(false);
        defaultRtlInstance = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        EventLogger eventLogger2 = PresetOptions.DEFAULT;
        this.isRtlContext = isRtlContext;
    }

    // Returns -1 for left-to-right, 1 for right-to-left, 0 when undetermined
    public static int getEntryDirectionality(CharSequence charSequence) {
        // level counts the embeddings still open at the current position. stackLevel becomes
        // nonzero once a decisive character is found inside an embedding, and that ends the
        // forward loop. lastDirReading holds the direction of the most recent opener and is
        // cleared by a pop.
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        scanner.pos = 0;
        int stackLevel = 0;
        int lastDirReading = 0;
        int level = 0;

        // At depth 0, the first strong character returns its direction at once. Neutral characters
        // at depth 0 leave stackLevel at 0, so the scan continues. Empty text skips the loop and
        // returns 0.
        while (scanner.pos < scanner.length && stackLevel == 0) {
            CharSequence text = scanner.text;
            scanner.currentChar = text.charAt(scanner.pos);
            byte directionality;
            // A high surrogate is read as a full code point and advances pos by its char count.
            // Chars below U+0700 use the scanner's lookup table instead of
            // Character.getDirectionality.
            if (Character.isHighSurrogate(scanner.currentChar)) {
                int codePoint = Character.codePointAt(text, scanner.pos);
                scanner.pos += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.pos++;
                char currentChar = scanner.currentChar;
                if (currentChar < '\u0700') {
                    directionality = DirectionalityScanner.LOW_CHARS[currentChar];
                } else {
                    directionality = Character.getDirectionality(currentChar);
                }
            }

            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (level == 0) {
                        return -1;
                    }
                    stackLevel = level;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (level == 0) {
                        return 1;
                    }
                    stackLevel = level;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    level++;
                    lastDirReading = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    level++;
                    lastDirReading = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    level--;
                    lastDirReading = 0;
                    break;
                default:
                    stackLevel = level;
                    break;
            }
        }

        // Here the first decisive character lies inside an embedding, so the embedding's direction
        // is the answer. For example, RLE followed by "a" sets level to 1 and lastDirReading to 1,
        // then 'a' sets stackLevel to 1, so the method returns 1.
        if (stackLevel != 0) {
            if (lastDirReading != 0) {
                return lastDirReading;
            }

            // When an opener was already popped, the scan walks backward to the opener whose depth
            // equals stackLevel. A pop seen backward increases level, and a non-matching opener
            // decreases it.
            while (scanner.pos > 0) {
                switch (scanner.scanPrevious()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (stackLevel == level) {
                            return -1;
                        }
                        level--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (stackLevel == level) {
                            return 1;
                        }
                        level--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        level++;
                        break;
                    default:
                        break;
                }
            }
        }

        return 0;
    }

    // Returns -1 for left-to-right, 1 for right-to-left, 0 when undetermined
    public static int getExitDirectionality(CharSequence charSequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        // The scan runs backward from the end. Each restart of the outer loop sets lastDirReading
        // to the current depth, which records the depth of the last decisive character. For
        // example, with "abc" + RLE + "xyz" + PDF, the PDF raises level to 1 and 'z' restarts the
        // loop with lastDirReading at 1. The RLE then matches that depth, so the method returns 1.
        scanner.pos = scanner.length;
        int level = 0;

        outer:
        while (true) {
            int lastDirReading = level;
            while (scanner.pos > 0) {
                byte directionality = scanner.scanPrevious();
                if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        if (directionality != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            switch (directionality) {
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                    if (lastDirReading == level) {
                                        return -1;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                    if (lastDirReading == level) {
                                        return 1;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                    level++;
                                    continue;
                                default:
                                    if (lastDirReading == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            level--;
                        }
                        continue;
                    }
                    // A right-to-left character at depth 0 decides the result directly. Inside an
                    // embedding it only records its depth, and the enclosing opener decides
                    // instead.
                    if (level != 0) {
                        if (lastDirReading == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (level == 0) {
                    return -1;
                }
                if (lastDirReading == 0) {
                    continue outer;
                }
            }
            // This is reached when the scan passes the start without a decision, which includes
            // empty text.
            return 0;
        }
    }

    public static BidiFormatter getDefaultInstance() {
        boolean isRtlLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        return isRtlLocale ? defaultRtlInstance : defaultLtrInstance;
    }

    /**
     * Null input returns null. Otherwise the result is an optional entry mark, then the text
     * (embedded if needed), then an optional exit mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        EventLogger eventLogger = PresetOptions.PRIMARY;
        if (charSequence == null) {
            return null;
        }
        // This is the text's estimated overall direction, taken from the PRIMARY heuristic over
        // its full length.
        boolean isRtl = eventLogger.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String entryMark = "";

        // A second estimate is taken with DEFAULT_FLAGGED when the text looked right to left, and
        // with DEFAULT otherwise.
        boolean isDefaultLocaleRtl = (isRtl ? PresetOptions.DEFAULT_FLAGGED :
                PresetOptions.DEFAULT).isRtl(charSequence.length(), charSequence);
        // In a left-to-right context, an LRM goes first when the estimate says right to left or
        // the text starts right to left. In a right-to-left context, an RLM goes first when the
        // estimate is not right to left or the text starts left to right.
        if (!this.isRtlContext && (isDefaultLocaleRtl || BidiFormatter.getEntryDirectionality(charSequence) == 1)) {
            entryMark = LRM_STRING;
        } else if (this.isRtlContext && (!isDefaultLocaleRtl || BidiFormatter.getEntryDirectionality(charSequence) == -1)) {
            entryMark = RLM_STRING;
        }
        spannableStringBuilder.append(entryMark);
        // An embedding is added only when the text's direction differs from the context. For
        // example, in a left-to-right context with isRtl true, the output is RLE (U+202B), the
        // text, then PDF (U+202C). Otherwise LRE (U+202A) is used.
        if (isRtl != this.isRtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        String exitMark = "";
        EventLogger eventLogger2 = isRtl ? PresetOptions.DEFAULT_FLAGGED :
                PresetOptions.DEFAULT;
        boolean isDefaultLocaleRtl2 = eventLogger2.isRtl(charSequence.length(), charSequence);
        // The exit mark follows the same rule as the entry mark, but it uses the direction at the
        // end of the text.
        if (!this.isRtlContext && (isDefaultLocaleRtl2 || BidiFormatter.getExitDirectionality(charSequence) == 1)) {
            exitMark = LRM_STRING;
        } else if (this.isRtlContext && (!isDefaultLocaleRtl2 || BidiFormatter.getExitDirectionality(charSequence) == -1)) {
            exitMark = RLM_STRING;
        }
        spannableStringBuilder.append(exitMark);
        return spannableStringBuilder;
    }

    /**
     * Gives exactly the result of unicodeWrap for the same text.
     */
    public final SpannableStringBuilder unicodeWrapNonDefault(CharSequence charSequence) {
        EventLogger eventLogger = PresetOptions.DEFAULT;
        return unicodeWrap(charSequence);
    }
}
