package unnamed;

import android.graphics.Matrix;
import androidx.compose.foundation.layout.Arrangement;
import android.view.MotionEvent;
import com.garvivel.messenger.xavatar.ui.svg.SVGParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * ViewSupport's parseKeywordFlags, addLineSegment, parsePreserveAspectRatio, set aside: this file stays out
 * of the build. ViewSupport is R8's merge of many small classes' static helpers; no file calls these
 * members (no caller under any name, Java or Kotlin), and each needs more than small mends:
 * parseKeywordFlags (14 errors) needs the missing KeywordFlags, Canvas2, TextValue; addLineSegment (19
 * errors) the missing EditRecord, TextSnapshot, ObjectVector, FractionProvider, DialogAction, Duration3;
 * parsePreserveAspectRatio (11 errors) the missing AspectRatioSpec, AspectAlignment, AspectScale,
 * TextScanner, SvgLog. The lines are ViewSupport's own, unchanged; they return with the code that calls
 * them.
 */
final class ViewSupportSetAside {
    private ViewSupportSetAside() {
    }

    /**
     * Returns null for null text. A single match over the whole text wins outright. Otherwise each
     * space- or comma-separated token is matched alone, the three flags are ORed together, and
     * unmatched tokens are kept in the result.
     */
    public static KeywordFlags parseKeywordFlags(TextValue text) {
        KeywordFlags flags = null;
        if (text == null) {
            return null;
        }
        List matches = Canvas2.findAll(KeywordFlags.PARSER, text, 0, 0, new LambdaDispatcher(29, (byte) 0), 6);
        if (matches.size() == 1) {
            return (KeywordFlags) ((Argument) matches.get(0)).value;
        }
        int length = text.length();
        ArrayList unknownTokens = null;
        int i = 0;
        int start = 0;
        while (i < length) {
            // Skip separators; the next token starts at the first other character
            do {
                char charAt = text.charAt(i);
                if (charAt != ' ' && charAt != ',') {
                    start = i;
                    break;
                }
            } while (++i < length);
            for (; i < length; i++) {
                char charAt = text.charAt(i);
                if (charAt == ' ' || charAt == ',') {
                    break;
                }
            }
            Argument match = (Argument) CollectionUtils.firstOrNull(KeywordFlags.PARSER.match(text, start, i, true, new ScreenContentLambda(10)));
            if (match == null) {
                if (unknownTokens == null) {
                    unknownTokens = new ArrayList<>();
                }
                unknownTokens.add(text.subSequence(start, i).toString());
            } else {
                KeywordFlags parsed = (KeywordFlags) match.value;
                flags = flags == null ? parsed : new KeywordFlags(flags.first || parsed.first, flags.second || parsed.second, flags.third || parsed.third, EmptyListHolder.INSTANCE);
            }
        }
        // When no token is recognised, the default flags are used, still carrying any unknown
        // tokens.
        if (flags == null) {
            flags = KeywordFlags.DEFAULT;
        }
        return unknownTokens == null ? flags : new KeywordFlags(flags.first, flags.second, flags.third, unknownTokens);
    }

    /**
     * A leading "defer" is skipped. An unknown alignment yields a null alignment rather than an
     * error. Only a scale token other than meet or slice makes this warn and return null.
     */
    public static AspectRatioSpec parsePreserveAspectRatio(String value) throws SVGParseException {
        TextScanner scanner = new TextScanner(value);
        scanner.skipWhitespace();
        String token = scanner.nextToken();
        if ("defer".equals(token)) {
            scanner.skipWhitespace();
            token = scanner.nextToken();
        }
        AspectScale scale = null;
        AspectAlignment alignment = token != null ? (AspectAlignment) AspectRatioSpec.ALIGNMENTS.get(token) : null;
        scanner.skipWhitespace();
        if (!scanner.atEnd()) {
            String scaleToken = scanner.nextToken();
            if (ErrorHandler.areEqual(scaleToken, "meet")) {
                scale = AspectScale.Meet;
            } else {
                if (!ErrorHandler.areEqual(scaleToken, "slice")) {
                    SvgLog.warn("Invalid preserveAspectRatio definition: ".concat(value), null);
                    return null;
                }
                scale = AspectScale.Slice;
            }
        }
        return new AspectRatioSpec(alignment, scale);
    }

    /**
     * Zero segments record nothing. More than one records a whole-text replacement at offset 0.
     * Exactly one records only the affected slices, and is skipped when both ranges are
     * unspecified.
     */
    public static final void addLineSegment(FractionProvider fractionProvider, TextSnapshot oldValue, TextSnapshot newValue, DialogAction dialogAction, boolean merge) {
        ObjectVector vector = (ObjectVector) dialogAction.value;
        int i = vector.size;
        if (i > 1) {
            fractionProvider.add(new EditRecord(0, oldValue.text.toString(), newValue.text.toString(), oldValue.state, newValue.state, 0L, false, 32));
        } else if (i == 1) {
            long end = ErrorHandler.packFloats(((Segment) vector.items[0]).endX, ((Segment) vector.items[0]).endY);
            long start = ErrorHandler.packFloats(((Segment) ((ObjectVector) dialogAction.value).items[0]).startX, ((Segment) ((ObjectVector) dialogAction.value).items[0]).startY);
            if (!Duration3.isUnspecified(end) || !Duration3.isUnspecified(start)) {
                fractionProvider.add(new EditRecord(Duration3.toIndex(end), ErrorHandler.sliceText(end, oldValue), ErrorHandler.sliceText(start, newValue), oldValue.state, newValue.state, 0L, merge, 32));
            }
        }
    }
}
