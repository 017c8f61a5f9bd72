/*
 * Caches the text layout of one styled text, so that measuring again with the same density,
 * direction, style and constraints reuses earlier work. computeIntrinsics builds and keeps the
 * paragraph intrinsics, and computeParagraph combines them with constraints into a ParagraphInfo.
 * update either reuses the cached StatusHolder2 or builds a new one, first searching for a font
 * size when auto-size constraints are set. setDensity and updateStyle drop cached state when their
 * inputs change, and calculateLineCount remembers one rounded height for the last width.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class MultiParagraphLayoutCache {
    /**
     * Passed back into ParagraphFactory.create on each updateIntrinsics call and replaced by its
     * result.
     */
    public LineConstrainer intrinsics;
    public Density density;
    public ParagraphIntrinsics paragraphIntrinsics;
    public LayoutDirection layoutDirection;
    /**
     * The last full layout together with the params it was built for; any invalidation sets it
     * back to null.
     */
    public StatusHolder2 cachedResult;
    public DensityScope densityScope;
    /**
     * Each event shifts two bits in: 3 for update, 1 for a density change, 0 for a style change.
     * Example: from 0, a density change and then an update give (0<<2|1)<<2|3 = 7.
     */
    public long generation;
    public AnnotatedCharSequence text;
    public Density2 style;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int paragraphCount;
    public List placeholders;
    public Constraints constraints;
    /**
     * The packed density and font scale of the current density, or IntSize.UNSPECIFIED when there
     * is none; setDensity compares it to detect a real change.
     */
    public long cachedSize;
    public TextStyle layoutStyle;
    /**
     * Width and result of the last calculateLineCount call, where -1 in both means nothing is
     * cached.
     */
    public int mLastWidth;
    public int mLastLineCount;

    public MultiParagraphLayoutCache(
            AnnotatedCharSequence text,
            TextStyle layoutStyle,
            Density2 style,
            int overflow,
            boolean softWrap,
            int maxLines,
            int paragraphCount,
            List placeholders,
            Constraints constraints) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.paragraphCount = paragraphCount;
        this.placeholders = placeholders;
        this.constraints = constraints;
        this.cachedSize = IntSize.UNSPECIFIED;
        this.layoutStyle = layoutStyle;
        this.mLastWidth = -1;
        this.mLastLineCount = -1;
    }

    public final int calculateLineCount(int widthPx, LayoutDirection layoutDirection) {
        int lastWidth = mLastWidth;
        int lastLineCount = mLastLineCount;
        // The -1 check keeps a requested width of -1 from matching the empty cache.
        if (widthPx == lastWidth && lastWidth != -1) {
            return lastLineCount;
        }
        // The width is fixed at widthPx and the height is unbounded, so the result is the text's
        // natural height at that width.
        long relaxedConstraints = TextSizeUtils.createConstraints(0, widthPx, 0, Integer.MAX_VALUE);
        if (paragraphCount > 1) {
            // With more than one paragraph, updateIntrinsics applies paragraphCount to the
            // constraints before layout.
            relaxedConstraints = updateIntrinsics(relaxedConstraints, layoutDirection);
        }
        // Rounds the height up, so 37.2 px becomes 38, and then raises it to the constraints'
        // minimum height if it is below that.
        int result = MathUtils.ceilToInt(computeParagraph(relaxedConstraints, layoutDirection).height);
        int minHeight = ConstraintsUtils.minHeight(relaxedConstraints);
        if (result < minHeight) {
            result = minHeight;
        }
        // Only one width is remembered, so a call with another width replaces it.
        mLastWidth = widthPx;
        mLastLineCount = result;
        return result;
    }

    public final ParagraphInfo computeParagraph(long mode, LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraph = computeIntrinsics(layoutDirection);
        long maxWidth = LineBreakHelper.computeOffset(mode, softWrap, overflow, paragraph.getMaxIntrinsicWidth());

        // without soft wrap, overflow modes 2, 4 and 5 keep the text on a single line
        int finalMaxLines = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;

        // A maxLines below 1 is also forced to 1, so maxLines 0 lays out one line.
        return new ParagraphInfo(paragraph, maxWidth, finalMaxLines, overflow);
    }

    public final boolean update(long layoutSize, LayoutDirection layoutDirection) {
        // Every call records an update, even when the cached result ends up reused.
        generation = generation << 2 | 3L;

        long localLayoutSize;
        if (paragraphCount > 1) {
            localLayoutSize = updateIntrinsics(layoutSize, layoutDirection);
        } else {
            localLayoutSize = layoutSize;
        }

        StatusHolder2 cachedResult = this.cachedResult;
        if (cachedResult != null) {
            ParagraphInfo info = cachedResult.info;
            ParagraphParams params = cachedResult.params;

            // the previous layout can be reused while its paragraph is still valid
            if (!info.paragraph.isStale()) {
                LayoutDirection mcd = params.layoutDirection;
                long mc = params.cachedSize;

                // Reuse happens when the direction matches and either the constraints are equal or
                // the widths match and the new height bound does not cut into unclipped text.
                // Example: an old height of 90 with a new maxHeight of 80 fails, since 80 < 90.
                if (layoutDirection == mcd && (ConstraintsUtils.areEqual(localLayoutSize, mc)
                        || ConstraintsUtils.maxWidth(localLayoutSize) == ConstraintsUtils.maxWidth(mc)
                        && ConstraintsUtils.minWidth(localLayoutSize) == ConstraintsUtils.minWidth(mc)
                        && !(ConstraintsUtils.maxHeight(localLayoutSize) < info.height)
                        && !info.clipped)) {
                    // false means the cached result is kept as it is, and every other path returns
                    // true.
                    if (ConstraintsUtils.areEqual(localLayoutSize, this.cachedResult.params.cachedSize)) {
                        return false; // everything the same
                    }
                    // only the constraints changed
                    this.cachedResult = createResult(layoutDirection, localLayoutSize, this.cachedResult.info);
                    return true;
                }
            }
        }

        // Non-null constraints turn on the font-size search, and the size found is applied to
        // layoutStyle before the final layout below.
        Constraints constraints = this.constraints;
        if (constraints != null) {
            this.layoutDirection = layoutDirection;
            // Read before the search so that an em result can be scaled by the font size in effect
            // now.
            long currentFontSize = ConnectionConfig.fontSize(this.layoutStyle);
            DensityScope densityScope = this.densityScope;
            if (densityScope == null) {
                densityScope = new DensityScope(this);
                this.densityScope = densityScope;
            }
            // Step, minimum and maximum come in sp and are converted to px, so the search works in
            // one unit.
            float spStepSize = densityScope.toPxFromSp(constraints.stepSize);
            float minSizePx = densityScope.toPxFromSp(constraints.minWidth);
            float maxSizePx = densityScope.toPxFromSp(constraints.maxWidth);
            float mid = (minSizePx + maxSizePx) / 2.0F;
            float upper = maxSizePx;
            float lower = minSizePx;
            // binary search for the largest font size that does not overflow
            while (upper - lower >= spStepSize) {
                // An overflow at mid lowers the upper bound, and a fit raises the lower bound, so
                // lower is always the minimum or a size seen to fit. The loop stops once the
                // bounds are less than one step apart.
                if (Constraints.isOverflow(densityScope.layoutWithFontSize(layoutSize, densityScope.toSp(mid)))) {
                    upper = mid;
                } else {
                    lower = mid;
                }
                mid = (lower + upper) / 2.0F;
            }
            // snap the result to the step grid, taking the next step if it still fits
            float snapped = (float) Math.floor((lower - minSizePx) / spStepSize) * spStepSize + minSizePx;
            float next = spStepSize + snapped;
            long result = densityScope.toSp(next <= maxSizePx
                    && !Constraints.isOverflow(densityScope.layoutWithFontSize(layoutSize, densityScope.toSp(next))) ? next : snapped);
            // an em result is relative to the current font size
            long fontSize = TextUnit.isEm(result) ? UnitConverter.multiplyEm(currentFontSize, result) : result;

            DensityScope scope = this.densityScope;
            if (scope == null) {
                scope = new DensityScope(this);
                this.densityScope = scope;
            }
            // If the scope's last layout already used this font size and overflow, it becomes the
            // cached result and the full layout below is skipped.
            StatusHolder2 spUnit = scope.cachedResult;
            if (spUnit != null) {
                ParagraphParams params = spUnit.params;
                if (TextUnit.areEqual(fontSize, params.style.spanStyle.fontSize) && params.overflow == this.overflow) {
                    this.cachedResult = spUnit;
                    return true;
                }
            }
            // Applies the chosen size through updateStyle, which clears the caches only when the
            // new style affects layout.
            updateStyle(ConnectionConfig.copy(this.layoutStyle, 0L, fontSize, null, null, null, 0L, null, 0L, null, 16777213));
        }

        // Lays out with the current style and stores the constraints it was made for, so that the
        // reuse check above can compare against them next time.
        this.cachedResult = createResult(
            layoutDirection,
            localLayoutSize,
            computeParagraph(localLayoutSize, layoutDirection)
        );

        return true;
    }

    public final void setDensity(Density density) {
        Density oldDensity = this.density;
        long size;
        if (density != null) {
            // Packing density and font scale gives one long to compare, and a null density is
            // stored as IntSize.UNSPECIFIED.
            size = IntSize.pack(density.getDensity(), density.getFontScale());
        } else {
            size = IntSize.UNSPECIFIED;
        }
        // The first density is only stored, and no cache is cleared.
        if (oldDensity == null) {
            this.density = density;
            this.cachedSize = size;
            return;
        }
        // An equal packed value means no change, while a null new density always falls through and
        // clears the caches.
        if (density != null && this.cachedSize == size) {
            return;
        }
        this.density = density;
        this.cachedSize = size;
        this.generation = generation << 2 | 1L;
        // Everything derived from the old density is dropped, including densityScope, so the next
        // update lays out again.
        this.paragraphIntrinsics = null;
        this.cachedResult = null;
        this.mLastLineCount = -1;
        this.mLastWidth = -1;
        this.densityScope = null;
    }

    /**
     * Compute ParagraphIntrinsics or retrieve the cached one if available
     */
    public final ParagraphIntrinsics computeIntrinsics(LayoutDirection layoutDirection) {
        ParagraphIntrinsics localIntrinsics = paragraphIntrinsics;
        // The intrinsics are rebuilt when missing, when the direction changed or when they report
        // stale. Storing the direction here is what lets the next call notice a direction change.
        if (localIntrinsics == null || layoutDirection != this.layoutDirection || localIntrinsics.isStale()) {
            this.layoutDirection = layoutDirection;
            TextStyle resolvedStyle = StyleResolver.resolveDefaults(layoutStyle, layoutDirection);
            List list = placeholders == null ? EmptyList.INSTANCE : placeholders;
            localIntrinsics = new ParagraphIntrinsics(text, density, style, resolvedStyle, list, softWrap);
        }
        paragraphIntrinsics = localIntrinsics;
        return localIntrinsics;
    }

    public final void updateStyle(TextStyle mc) {
        TextStyle currentStyle = layoutStyle;
        // Computed before layoutStyle is overwritten. The new style is stored even when layout is
        // unaffected, so a color-only change keeps the caches.
        boolean sameLayout = mc.hasSameLayoutAffectingAttributes(currentStyle);
        layoutStyle = mc;
        // invalidate this cache if the style is different.
        if (!sameLayout) {
            // A style change shifts two zero bits into generation.
            generation <<= 2;
            paragraphIntrinsics = null;
            cachedResult = null;
            mLastLineCount = -1;
            mLastWidth = -1;
        }
    }

    public final StatusHolder2 createResult(LayoutDirection layoutDirection, long maxWidth, ParagraphInfo layoutInput) {
        // Width and height are rounded up and packed with width in the high 32 bits and height in
        // the low 32. Example: width 120.3 and height 45.0 pack as 121<<32 | 45.
        float minWidth = Math.min(layoutInput.paragraph.getMaxIntrinsicWidth(), layoutInput.width);
        List list = placeholders == null ? EmptyList.INSTANCE : placeholders;
        // Objects.requireNonNull throws NullPointerException here if no density has been set.
        return new StatusHolder2(
                new ParagraphParams(text, layoutStyle, list, maxLines, softWrap, overflow, Objects.requireNonNull(density),
                        layoutDirection, style, maxWidth),
                layoutInput,
                TextSizeUtils.packConstraints(maxWidth,
                        (long) MathUtils.ceilToInt(minWidth) << 32 | MathUtils.ceilToInt(layoutInput.height) & 0xffffffffL));
    }

    public final long updateIntrinsics(long constraints, LayoutDirection layoutDirection) {
        LineConstrainer currentResolver = intrinsics;
        // The previous resolver is given to the factory, and the returned one is kept for the next
        // call before it applies paragraphCount to the constraints.
        return (intrinsics = ParagraphFactory.create(currentResolver, layoutDirection, layoutStyle, density, style))
                .constrain(paragraphCount, constraints);
    }

    @Override
    public final String toString() {
        StatusHolder2 result = this.cachedResult;
        Object constraints = "null";
        String layoutResult = result != null ? "<TextLayoutResult>" : "null";
        String lastDensity = IntSize.format(this.cachedSize);
        long history = this.generation;
        StatusHolder2 current = this.cachedResult;
        if (current != null) {
            constraints = new ConstraintMath(current.params.cachedSize);
        }
        // Constraints are printed only when a cached result exists; otherwise the literal null is
        // printed.
        return StringBuilders.start("MultiParagraphLayoutCache(textLayoutResult=", layoutResult, ", lastDensity=", lastDensity, ", history=")
                .append(history).append(", constraints=").append(constraints).append(")").toString();
    }
}
