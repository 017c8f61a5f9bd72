package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.garvivel.android.messenger.R;

import io.ktor.http.BadContentTypeFormatException;

import java.util.List;

public abstract class ContentRanges {
    public static final float DEFAULT_RADIUS = 32.0f;

    public static final int NONE = 0;

    public static final MarkerToken RESUME_TOKEN = new MarkerToken("RESUME_TOKEN", 1);

    /**
     * Runs the phone number formatter on the value and maps selection and composition through the
     * resulting offset changes.
     */
    public static final ResolvedEdit resolveSelection(EditorValue value, PhoneNumberFormatter phoneNumberFormatter, SnapBehavior snap) {
        OffsetMapper layoutCache = new OffsetMapper(2, false);
        EditorBuffer reparsedCollection = new EditorBuffer(value, null, null, layoutCache, 6);
        phoneNumberFormatter.formatOutput(reparsedCollection);
        // No formatting changes means nothing to resolve, and the caller gets null.
        if (((IndexList) reparsedCollection.getChanges().items).size == 0) {
            return null;
        }
        long resolveUpper = resolveUpper(value.selection, layoutCache, snap);
        SelectionRange resolvedPointerOffset = value.composition;
        SelectionRange composition = null;
        if (resolvedPointerOffset != null) {
            // The composition is remapped only when one exists; otherwise it stays null.
            composition = new SelectionRange(resolveUpper(resolvedPointerOffset.packed, layoutCache, snap));
        }
        return new ResolvedEdit(EditorBuffer.toValue(reparsedCollection, resolveUpper, composition, 4), layoutCache);
    }

    public static final String eventLabel(ContextHolder event, Context context, AppUtils3 direction) {
        int stringRes;
        context.getClass();
        // Ordinals 0 to 11 map to event names; any other ordinal is an error.
        switch (event.ordinal()) {
            case 0:
                stringRes = R.string.event_pie;
                break;
            case 1:
                stringRes = R.string.event_kiss;
                break;
            case 2:
                stringRes = R.string.event_confetti;
                break;
            case 3:
                stringRes = R.string.event_snowball;
                break;
            case 4:
                stringRes = R.string.event_hearts;
                break;
            case 5:
                stringRes = R.string.event_halloween;
                break;
            case 6:
                stringRes = R.string.event_bubbles;
                break;
            case 7:
                stringRes = R.string.event_high_five;
                break;
            case 8:
                stringRes = R.string.event_whoopee_cushion;
                break;
            case 9:
                // The knock event has its own sentences instead of the generic animation ones.
                if (direction instanceof SelfToOtherEvent) {
                    String label = context.getString(R.string.event_knock_self_to_other, new Object[]{((SelfToOtherEvent) direction).getOtherName()});
                    label.getClass();
                    return label;
                }
                if (direction instanceof OtherToSelfEvent) {
                    String label = context.getString(R.string.event_knock_other_to_self, new Object[]{((OtherToSelfEvent) direction).otherName});
                    label.getClass();
                    return label;
                }
                if (direction instanceof StringPair) {
                    StringPair stringPair = (StringPair) direction;
                    String label = context.getString(R.string.event_knock_other_to_other, new Object[]{stringPair.getFirst(), stringPair.getSecond()});
                    label.getClass();
                    return label;
                }
                // Direction must be one of the three shapes; anything else is an error.
                Unreachable.error();
                return null;
            case 10:
                stringRes = R.string.event_popcorn;
                break;
            case 11:
                stringRes = R.string.event_flowers;
                break;
            default:
                Unreachable.error();
                return null;
        }
        String str = context.getString(stringRes);
        str.getClass();
        // Self-to-other puts the event before the name, other-to-self after, other-to-other
        // between two names.
        if (direction instanceof SelfToOtherEvent) {
            String label = context.getString(R.string.event_animation_from_self_to_other, new Object[]{str, ((SelfToOtherEvent) direction).getOtherName()});
            label.getClass();
            return label;
        } else if (direction instanceof OtherToSelfEvent) {
            String label = context.getString(R.string.event_animation_from_other_to_self, new Object[]{((OtherToSelfEvent) direction).otherName, str});
            label.getClass();
            return label;
        } else if (direction instanceof StringPair) {
            StringPair stringPair = (StringPair) direction;
            String label = context.getString(R.string.event_animation_from_other_to_other, new Object[]{stringPair.getFirst(), str, stringPair.getSecond()});
            label.getClass();
            return label;
        } else {
            Unreachable.error();
            return null;
        }
    }

    /**
     * Parses a header value into type, subtype and parameters; blank input and a lone "*" mean any
     * type.
     */
    public static final ParsedContentType parseMimeType(String str) {
        try {
            str.getClass();
            if (StringSplitter.isBlank(str)) {
                return ParsedContentType.ANY;
            }
            // Only the first header value is used; later comma-separated values are ignored.
            HeaderValue headerValue = (HeaderValue) CollectionsKt.last(HeaderParser.parseHeaderValue(str));
            String component1 = headerValue.value;
            List parameters = headerValue.params;
            int slash = StringSplitter.indexOf(component1, '/', 0, 6);
            if (slash == -1) {
                if (Objects3.equal(StringSplitter.trim(component1).toString(), "*")) {
                    return ParsedContentType.ANY;
                }
                throw new BadContentTypeFormatException(str);
            }
            String type = StringSplitter.trim(StringSplitter.prefix(slash, component1)).toString();
            if (type.length() == 0) {
                throw new BadContentTypeFormatException(str);
            }
            String subtype = StringSplitter.trim(component1.substring(slash + 1)).toString();
            // Spaces inside the type or subtype, an empty subtype or a second slash all reject the
            // whole value.
            if (StringSplitter.contains(type, ' ') || StringSplitter.contains(subtype, ' ')) {
                throw new BadContentTypeFormatException(str);
            } else if (subtype.length() == 0 || StringSplitter.contains(subtype, '/')) {
                throw new BadContentTypeFormatException(str);
            } else {
                return new ParsedContentType(type, subtype, parameters);
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The range packs start in the high 32 bits and end in the low 32 bits; each end is mapped
     * separately.
     */
    public static final long resolveLower(long range, OffsetMapper mapper) {
        int sentinel = SelectionRange.SENTINEL;
        int start = (int) (range >> 32);
        long start2 = mapper.map(start, false);
        // A collapsed range maps once so both ends stay equal.
        long start3 = SelectionRange.isCollapsed(range) ? start2 : mapper.map((int) (range & 4294967295L), false);
        int rangeStartInclusive = Math.min(SelectionRange.getMin(start2), SelectionRange.getMin(start3));
        int i = Math.max(SelectionRange.getMax(start2), SelectionRange.getMax(start3));
        // The result keeps the direction of the input: a reversed range is packed end-first again.
        if (SelectionRange.isReversed(range)) {
            return Objects3.pack(i, rangeStartInclusive);
        }
        return Objects3.pack(rangeStartInclusive, i);
    }

    /**
     * Like resolveLower but maps with the other flag and can snap each mapped end to one side.
     */
    public static final long resolveUpper(long range, OffsetMapper mapper, SnapBehavior snap) {
        int sentinel = SelectionRange.SENTINEL;
        int start = (int) (range >> 32);
        long start2 = mapper.map(start, true);
        long start3 = SelectionRange.isCollapsed(range) ? start2 : mapper.map((int) (range & 4294967295L), true);
        SnapMode endMode = null;
        SnapMode annotationItems = snap != null ? snap.start : null;
        if (SelectionRange.isCollapsed(range)) {
            // For a collapsed range the start snap mode is also used for the end.
            endMode = annotationItems;
        } else if (snap != null) {
            endMode = snap.end;
        }
        if (annotationItems != null && !SelectionRange.isCollapsed(start2)) {
            int start4 = annotationItems.ordinal();
            if (start4 == 0) {
                // Ordinal 0 snaps a mapped span to its first packed value, ordinal 1 to its
                // second; for example 3..7 snaps to 3..3 or 7..7.
                start2 = Objects3.pack((int) (start2 >> 32), (int) (start2 >> 32));
            } else if (start4 == 1) {
                start2 = Objects3.pack((int) (start2 & 4294967295L), (int) (start2 & 4294967295L));
            } else {
                Unreachable.error();
                return 0;
            }
        }
        if (endMode != null && !SelectionRange.isCollapsed(start3)) {
            int start5 = endMode.ordinal();
            if (start5 == 0) {
                start3 = Objects3.pack((int) (start3 >> 32), (int) (start3 >> 32));
            } else if (start5 == 1) {
                start3 = Objects3.pack((int) (start3 & 4294967295L), (int) (start3 & 4294967295L));
            } else {
                Unreachable.error();
                return 0;
            }
        }
        // The union of both mapped ends is taken so a span that grew in mapping stays covered.
        int rangeStartInclusive = Math.min(SelectionRange.getMin(start2), SelectionRange.getMin(start3));
        int i = Math.max(SelectionRange.getMax(start2), SelectionRange.getMax(start3));
        if (SelectionRange.isReversed(range)) {
            return Objects3.pack(i, rangeStartInclusive);
        }
        return Objects3.pack(rangeStartInclusive, i);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
