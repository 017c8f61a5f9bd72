/*
 * Builds text layout results for the current input and constraints and remembers the last one in a
 * snapshot state record. getValue reads inputState and layoutInputState and calls computeLayout
 * only when both are non-null. computeLayout first tries the snapshot record, then a second result
 * cache reached through holder, and measures a new paragraph only when both miss. A changed result
 * is written to a writable copy of cacheRecord and applied. On conflicts, merge keeps the applied
 * record.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.AnnotatedString;

import android.os.Build;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * Snapshot-aware cache of the latest text layout result.
 *
 * The input and the constraints are kept as snapshot state, and one matching
 * result is remembered so the same text is not measured again.
 */
public final class TextLayoutHolder implements TextLayoutProvider, StateMerger {
    /**
     * Both start as null; while either is null, getValue returns null instead of a layout.
     */
    public final MutableState inputState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, TextLayoutInput.POLICY);
    public final MutableState layoutInputState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, LayoutConstraints.POLICY);

    /**
     * Read through SnapshotSystem.readable and replaced by setState, so the snapshot system
     * decides which version is current.
     */
    public CacheEntry3 cacheRecord = new CacheEntry3();
    /**
     * Created on the first computeLayout from that call's density2, timeline and layoutDirection,
     * and not rebuilt when later constraints differ.
     */
    public TaggedHolder3 holder;

    /**
     * Prefers, in order, the snapshot-cached result, a copy of it with the new style config, a hit
     * from the second cache, and finally a newly measured paragraph.
     */
    public final StatusHolder2 computeLayout(TextLayoutInput input, LayoutConstraints constraints) {
        TextContent textContent = input.content.toTextContent();
        List combinedSpans = textContent.spans;
        ArrayList<PlaceholderRange> placeholders;
        // Placeholder ranges are gathered only when the content has an itemKey; otherwise
        // placeholders stays null.
        if (textContent.itemKey != null) {
            RangeBuffer buffer = textContent.itemKey.item;
            placeholders = new ArrayList<>();

            SpanRangeList spanRangeList = buffer.tree;
            if (spanRangeList.startIndex != spanRangeList.endIndex) {
                // Entries come in groups of four, and objects holds one value per group at index /
                // 4, so index 8 reads object 2. The loop starts at 4, skipping group 0. Only
                // non-empty entries with a non-null object become ranges.
                for (int index = 4; index < spanRangeList.list.size; index += 4) {
                    if (!PackedSpanUtils.isEmptySpan(spanRangeList.list.get(index))) {
                        Object value = spanRangeList.objects.get(index / 4);
                        if (value != null) {
                            long pStyle = spanRangeList.packedAt(index);
                            int pStart = PackedSpanUtils.startOf(pStyle);
                            // Positions after buffer.start are shifted back by buffer.span(): with
                            // start 10 and span 3, a start of 15 becomes 12, while 10 stays 10.
                            if (pStart > buffer.start) {
                                pStart -= buffer.span();
                            }

                            // The end is the low 31 bits of the packed value and is shifted the
                            // same way.
                            int pEnd = (int) (pStyle & 0x7fffffffL);
                            if (pEnd > buffer.start) {
                                pEnd -= buffer.span();
                            }
                            placeholders.add(new PlaceholderRange(value, pStart, pEnd));
                        }
                    }
                }
            }
        } else {
            placeholders = null;
        }

        // Empty lists count as absent. The result is null when both lists are absent and the one
        // present list when only one is. When both are present, it is a new list of spans followed
        // by placeholders.
        if (combinedSpans != null && !combinedSpans.isEmpty() || placeholders != null && !placeholders.isEmpty()) {
            if (combinedSpans != null && !combinedSpans.isEmpty()) {
                if (placeholders != null && !placeholders.isEmpty()) {
                    SpanListBuilder combined = CollectionUtilsKt.createWithCapacity();
                    combined.addAll(combinedSpans);
                    combined.addAll(placeholders);
                    combinedSpans = CollectionUtilsKt.freezeOrEmpty(combined);
                }
            } else {
                combinedSpans = placeholders;
            }
        } else {
            combinedSpans = null;
        }

        CacheEntry3 currentCache = (CacheEntry3) SnapshotSystem.readable(this.cacheRecord);
        StatusHolder2 cachedResult = currentCache.result;
        // Every input the layout depends on must match, and a cached layout with an ellipsis is
        // never reused.
        if (cachedResult != null
            && currentCache.text != null
            && ParseUtil.isSameText(currentCache.text, textContent)
            && Objects3.equal(currentCache.annotations, combinedSpans)
            && Objects3.equal(currentCache.style, textContent.style)
            && currentCache.singleLine == input.singleLine
            && currentCache.softWrap == input.softWrap
            && currentCache.layoutDirection == constraints.layoutDirection
            && currentCache.density == constraints.timeline.density()
            && currentCache.fontScale == constraints.timeline.fontScale()
            && ConstraintsUtils.areEqual(currentCache.packedConstraints, constraints.packedConstraints)
            && Objects3.equal(currentCache.density2, constraints.density2)
            && !cachedResult.paragraph.layout.hasEllipsis()) {
            // If the configs are compatible and share a style, the cached result is returned as
            // is. If they are only compatible, the paragraph and size are kept and only the
            // params' config is replaced. Otherwise a fresh lookup follows.
            boolean contentMatches = currentCache.config != null && currentCache.config.isCompatibleWith(input.config);
            boolean styleMatches = currentCache.config != null
                && (currentCache.config == input.config || currentCache.config.style.sameAs(input.config.style));
            if (contentMatches && styleMatches) {
                return cachedResult;
            }
            if (contentMatches) {
                ParagraphParams params = cachedResult.params;
                return new StatusHolder2(
                    new ParagraphParams(
                        params.text,
                        input.config,
                        params.placeholders,
                        params.maxLines,
                        params.softWrap,
                        params.overflow,
                        params.density,
                        params.layoutDirection,
                        params.density2,
                        params.packedConstraints
                    ),
                    cachedResult.paragraph,
                    cachedResult.size
                );
            }
        }

        // Serves both as the paragraph's placeholder list and as the span list when combinedSpans
        // is null.
        List emptySpans = EmptyItems.INSTANCE;
        if (holder == null) {
            holder = new TaggedHolder3(
                constraints.density2,
                constraints.timeline,
                constraints.layoutDirection
            );
        }

        TextStyle configToUse = input.config;
        // The locale comes from the style's first locale, falling back to the registry default
        // when the style has none.
        if (input.bidi) {
            TextLocale resolved = null;
            ReadOnlyLocaleList localeList = configToUse.style.locales;
            if (localeList != null) {
                resolved = localeList.firstLocale();
            }
            if (resolved == null) {
                resolved = LocaleRegistry.INSTANCE.get().defaultLocale();
            }

            // Directionality of the locale's digits decides between LTR (1) and RTL (2)
            int sdk = Build.VERSION.SDK_INT;
            byte direction;
            if (sdk >= 28) {
                direction = BidiApi28.textDirection(resolved);
            } else if (sdk >= 24) {
                direction = PlatformCompat.textDirection(resolved);
            } else {
                direction = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(resolved.locale).getZeroDigit()
                );
            }
            // Direction values 1 and 2 give textDirection 2, and every other value gives 1 (for
            // example, 3 gives 1); the copied config receives this textDirection.
            int textDirection = direction != 1 && direction != 2 ? 1 : 2;
            configToUse = configToUse.copyWith(new ConnectionConfig(
                0L, 0L, null, 0L, 0,
                textDirection,
                0L,
                16711679
            ));
        }

        AnnotatedString text = new AnnotatedString(textContent.text.toString(),
            combinedSpans == null ? emptySpans : combinedSpans);
        boolean softWrap = input.softWrap;
        // A single-line input is limited to one line; otherwise the line count is unbounded.
        int maxLines = input.singleLine ? 1 : Integer.MAX_VALUE;
        long packedConstraints = constraints.packedConstraints;
        LayoutDir layoutDirection = constraints.layoutDirection;
        TimelineRange timeline = constraints.timeline;
        Density2 density = constraints.density2;
        MultiRoleHolder holderRef = (MultiRoleHolder) holder.resultCache;
        // This key also becomes the params of any result returned below, with overflow 1 and
        // emptySpans as placeholders.
        ParagraphParams key = new ParagraphParams(
            text,
            configToUse,
            emptySpans,
            maxLines,
            softWrap,
            1,
            timeline,
            layoutDirection,
            density,
            packedConstraints
        );

        StatusHolder2 result = null;
        // The second cache is a map when holderRef.primary is set. Otherwise it is one slot,
        // matched against secondary, with its value in tertiary. Ellipsized hits are dropped.
        if (holderRef != null) {
            CacheKey3 lookup = new CacheKey3(key);
            ResultCache map = (ResultCache) holderRef.primary;
            if (map != null) {
                result = (StatusHolder2) map.get(lookup);
            } else if (Objects3.equal(holderRef.secondary, lookup)) {
                result = (StatusHolder2) holderRef.tertiary;
            }
            if (result != null && result.paragraph.layout.hasEllipsis()) {
                result = null;
            }
        }

        if (result != null) {
            ParagraphInfo cachedParagraph = result.paragraph;
            // Width is ceiled into the high 32 bits and height into the low 32, so a 100.2 by 20.0
            // paragraph packs as (101 << 32) | 20 before packDimensions combines it with the
            // constraints.
            int cachedWidth = (int) (float) Math.ceil(cachedParagraph.width);
            long cachedSize = TextSizeUtils.packDimensions(
                packedConstraints,
                (int) (float) Math.ceil(cachedParagraph.height) & 0xffffffffL | (long) cachedWidth << 32
            );
            result = new StatusHolder2(key, result.paragraph, cachedSize);
        } else {
            TextIntrinsics intrinsics = new TextIntrinsics(
                text,
                timeline,
                density,
                StyleResolver.convertConfig(configToUse, layoutDirection),
                emptySpans,
                input.softWrap
            );
            // Without soft wrap or a bounded width, the maximum is Integer.MAX_VALUE. When min and
            // max differ, the ceiled intrinsic width is clamped between them: with min 0 and max
            // 200, intrinsic 150.3 gives 151 and 250 gives 200. Equal bounds use max directly.
            int minWidth = ConstraintsUtils.minWidth(packedConstraints);
            int maxWidth = input.softWrap && ConstraintsUtils.hasBoundedWidth(packedConstraints)
                ? ConstraintsUtils.maxWidth(packedConstraints)
                : Integer.MAX_VALUE;
            int width = minWidth != maxWidth
                ? Queries.clamp((int) (float) Math.ceil(intrinsics.intrinsicWidth()), minWidth, maxWidth)
                : maxWidth;
            long size = DpUtil.packSize(
                0,
                width,
                0,
                ConstraintsUtils.maxHeight(packedConstraints)
            );
            ParagraphInfo paragraph = new ParagraphInfo(intrinsics, size, maxLines, 1);
            int paragraphWidth = (int) (float) Math.ceil(paragraph.width);
            long contentSize = TextSizeUtils.packDimensions(
                packedConstraints,
                (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) paragraphWidth << 32
            );
            result = new StatusHolder2(key, paragraph, contentSize);
            // A new result goes into the same second cache, overwriting the single slot when there
            // is no map.
            if (holderRef != null) {
                ResultCache map = (ResultCache) holderRef.primary;
                if (map != null) {
                    map.put(new CacheKey3(key), result);
                } else {
                    holderRef.secondary = new CacheKey3(key);
                    holderRef.tertiary = result;
                }
            }
        }

        // The record is written only when the result changed and the current snapshot is writable;
        // in a read-only snapshot the result is returned without being stored.
        if (!result.equals(cachedResult)) {
            SnapshotHandle handle = SnapshotSystem.takeHandle();
            if (!handle.isReadOnly()) {
                CacheEntry3 entry = this.cacheRecord;
                // All cache fields are written together under SnapshotSystem.lock, and apply then
                // publishes the change for this object.
                synchronized (SnapshotSystem.lock) {
                    CacheEntry3 writableEntry = (CacheEntry3) SnapshotSystem.writable(entry, this, handle);
                    writableEntry.text = textContent;
                    writableEntry.annotations = combinedSpans;
                    writableEntry.style = textContent.style;
                    writableEntry.singleLine = input.singleLine;
                    writableEntry.softWrap = input.softWrap;
                    writableEntry.config = input.config;
                    writableEntry.layoutDirection = constraints.layoutDirection;
                    writableEntry.density = constraints.density;
                    writableEntry.fontScale = constraints.fontScale;
                    writableEntry.packedConstraints = constraints.packedConstraints;
                    writableEntry.density2 = constraints.density2;
                    writableEntry.result = result;
                }
                SnapshotSystem.apply(handle, this);
                return result;
            }
        }

        return result;
    }

    @Override
    public final StateRecordBase getState() {
        return this.cacheRecord;
    }

    @Override
    public final Object getValue() {
        TextLayoutInput input = (TextLayoutInput) ((SnapshotValue) this.inputState).getValue();
        if (input != null) {
            LayoutConstraints constraints = (LayoutConstraints) ((SnapshotValue) this.layoutInputState).getValue();
            if (constraints != null) {
                return this.computeLayout(input, constraints);
            }
        }

        return null;
    }

    @Override
    public final void setState(StateRecordBase state) {
        this.cacheRecord = (CacheEntry3) state;
    }

    /**
     * Resolves conflicting writes by keeping the applied record, so the last applied layout wins.
     */
    @Override
    public final StateRecordBase merge(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        return applied;
    }
}
