package unnamed;

import kotlin.collections.CollectionsKt;

import io.ktor.http.BadContentTypeFormatException;

import java.util.List;

/**
 * ContentRanges' members set aside: this file stays out of the build. ContentRanges is R8's merge of
 * several classes' statics; these members are decompiled library code that no live file calls, and
 * they need classes shown nowhere in the tree. The lines are ContentRanges' own, unchanged.
 * - RESUME_TOKEN: kotlinx.coroutines' internal RESUME_TOKEN Symbol (MarkerToken is missing); no file reads it.
 * - resolveSelection, resolveLower, resolveUpper: Compose foundation's TransformedTextFieldState companion
 *   (calculateTransformedText, mapFromTransformed, mapToTransformed) over its internal TextFieldCharSequence,
 *   OutputTransformation, SelectionWedgeAffinity, OffsetMappingCalculator, TextFieldBuffer and TextRange
 *   (EditorValue, PhoneNumberFormatter, SnapBehavior/SnapMode, OffsetMapper, EditorBuffer, IndexList,
 *   SelectionRange, ResolvedEdit: all missing). Callers: CoordinateAdjuster (nothing uses it) and
 *   ActionTask2 kinds 9 and 10 (created only by SharedPrefsMigrator, which nothing uses). The real library runs
 *   this for every BasicTextField with an output transformation.
 * - parseMimeType (and its sneakyThrow): Ktor's ContentType.Companion.parse (ParsedContentType = ContentType,
 *   HeaderParser = parseHeaderValue); its one caller ContentHeaderProvider is used by no file. In-build code
 *   (RoomMapper, FieldSemantics) parses content types with io.ktor.http.ContentType itself.
 */
final class ContentRangesSetAside {
    private ContentRangesSetAside() {
    }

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
