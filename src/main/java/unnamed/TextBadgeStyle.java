/*
 * Holds an immutable set of badge drawing values with value semantics: two styles are equal only
 * when all fourteen fields match, and hashCode mixes those same fourteen fields, so equal styles
 * hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

public final class TextBadgeStyle extends BadgeBase {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly and a null text
     * throws NullPointerException there.
     */
    public final String text;
    public final List tags;
    public final int maxLines;
    /**
     * Either brush may be null: equality uses a null-aware helper, and a null brush adds 0 to the
     * hash.
     */
    public final Brush leadingColor;
    public final float leadingWidth;
    public final Brush trailingColor;
    public final float trailingWidth;
    public final float cornerRadius;
    public final int startPadding;
    public final int endPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final float spacing;
    public final float lineHeight;

    public TextBadgeStyle(String text, List tags, int maxLines, Brush leadingColor, float leadingWidth, Brush trailingColor, float trailingWidth, float cornerRadius, int startPadding, int endPadding, float topPadding, float bottomPadding, float spacing, float lineHeight) {
        this.text = text;
        this.tags = tags;
        this.maxLines = maxLines;
        this.leadingColor = leadingColor;
        this.leadingWidth = leadingWidth;
        this.trailingColor = trailingColor;
        this.trailingWidth = trailingWidth;
        this.cornerRadius = cornerRadius;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.spacing = spacing;
        this.lineHeight = lineHeight;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            // Requires the exact runtime class, so null or any other type gives false.
            if (o != null && TextBadgeStyle.class == o.getClass()) {
                TextBadgeStyle other = (TextBadgeStyle)o;
                // Floats are compared with !=, so a NaN field makes a style unequal to a
                // field-for-field copy, and only the identity check above returns true then. For
                // example, two styles that differ only in endPadding, 8 versus 12, fail at that
                // test and return false.
                if (!this.text.equals(other.text) || !RuntimeHelpers.areEqual(this.leadingColor, other.leadingColor) || this.leadingWidth != other.leadingWidth || !RuntimeHelpers.areEqual(this.trailingColor, other.trailingColor) || this.trailingWidth != other.trailingWidth || this.cornerRadius != other.cornerRadius || this.startPadding != other.startPadding || this.endPadding != other.endPadding || this.topPadding != other.topPadding || this.bottomPadding != other.bottomPadding || this.spacing != other.spacing || this.lineHeight != other.lineHeight || this.maxLines != other.maxLines || !RuntimeHelpers.areEqual(this.tags, other.tags)) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31 and folds in tags; each later step adds one field and
        // multiplies by 31. For example, a null leadingColor turns hash h into (h + 0) * 31 = 31h.
        int hash = CanvasHelpers.hashCombine(this.text.hashCode() * 31, 31, this.tags);
        Brush leading = this.leadingColor;
        hash = (hash + (leading != null ? leading.hashCode() : 0)) * 31;
        hash = ReflectionUtils.floatHash(this.leadingWidth, hash, 31);
        Brush trailing = this.trailingColor;
        hash = (hash + (trailing != null ? trailing.hashCode() : 0)) * 31;
        hash = ReflectionUtils.floatHash(this.trailingWidth, hash, 31);
        // The two int paddings are mixed inline: the corner-radius result plus startPadding, times
        // 31, plus endPadding, times 31.
        hash = ((ReflectionUtils.floatHash(this.cornerRadius, hash, 31) + this.startPadding) * 31 + this.endPadding) * 31;
        hash = ReflectionUtils.floatHash(this.topPadding, hash, 31);
        hash = ReflectionUtils.floatHash(this.bottomPadding, hash, 31);
        hash = ReflectionUtils.floatHash(this.spacing, hash, 31);
        // maxLines is added last, with no further multiply.
        return ReflectionUtils.floatHash(this.lineHeight, hash, 31) + this.maxLines;
    }
}
