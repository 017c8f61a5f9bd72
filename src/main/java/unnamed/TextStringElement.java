/*
 * Describes a text modifier node by its string, style, font family and line settings. create
 * copies all of them into a new TextStringNode; update compares each one with the existing node,
 * writes any changes, refreshes the node's layout cache and then invalidates semantics,
 * measurement and drawing as needed. equals and hashCode cover all seven fields, so elements with
 * equal fields compare as the same.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class TextStringElement extends ModifierNodeElement<Modifier.Node> {
    public final String text;
    public final TextStyle style;
    public final Density2 fontFamily;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;

    public TextStringElement(String text, TextStyle style, Density2 fontFamily, int minLines, boolean softWrap, int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public final Modifier.Node create() {
        var node = new TextStringNode();
        node.text = this.text;
        node.style = this.style;
        node.fontFamily = this.fontFamily;
        node.minLines = this.minLines;
        node.softWrap = this.softWrap;
        node.overflow = this.overflow;
        node.maxLines = this.maxLines;
        return node;
    }

    @Override
    public final void update(Modifier.Node layoutNode) {
        var node = (TextStringNode) layoutNode;
        node.getClass();

        var layoutAffected = false;
        var drawAffected = false;

        var currentStyle = node.style;
        // Computed from the old style before node.style is overwritten; it is true only when the
        // style object differs and its layout part no longer matches.
        var styleAffectsLayout = style != currentStyle && !style.layoutPart.matches(currentStyle.layoutPart);

        var currentText = node.text;
        // A text change clears cachedText and is the only change that sets layoutAffected; every
        // other differing field only sets drawAffected.
        if (!Objects3.areEqual(currentText, text)) {
            node.text = text;
            node.cachedText = null;
            layoutAffected = true;
        }

        // Style differences found by isEquivalent set drawAffected; the style itself is then
        // assigned unconditionally.
        if (!node.style.isEquivalent(style)) {
            drawAffected = true;
        }

        node.style = style;

        if (node.maxLines != maxLines) {
            node.maxLines = maxLines;
            drawAffected = true;
        }
        if (node.overflow != overflow) {
            node.overflow = overflow;
            drawAffected = true;
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap;
            drawAffected = true;
        }
        if (!Objects3.areEqual(node.fontFamily, fontFamily)) {
            node.fontFamily = fontFamily;
            drawAffected = true;
        }
        if (node.minLines != minLines) {
            node.minLines = minLines;
            drawAffected = true;
        }

        if (layoutAffected || drawAffected) {
            LayoutCache cache = node.getLayoutCache();
            String text2 = node.text;
            TextStyle style2 = node.style;
            Density2 fontFamily2 = node.fontFamily;
            int minLines2 = node.minLines;
            boolean softWrap2 = node.softWrap;
            int overflow2 = node.overflow;
            int maxLines2 = node.maxLines;
            cache.text = text2;
            cache.style = style2;
            cache.fontFamily = fontFamily2;
            cache.minLines = minLines2;
            cache.softWrap = softWrap2;
            cache.overflow = overflow2;
            cache.maxLines = maxLines2;
            // Shifts the cache flags left by two and sets bit 1 before marking the cache dirty:
            // e.g. 1 becomes 6.
            cache.flags = cache.flags << 2 | 2;
            cache.markDirty();
        }

        // Only attached nodes are invalidated. Semantics are invalidated on a text change, or on a
        // layout-affecting style change when a measure cache exists; measurement and drawing on
        // any field change; drawing again on a layout-affecting style change.
        if (node.isAttached) {
            if (layoutAffected || (styleAffectsLayout && node.measureCache != null)) {
                SemanticsInvalidator.invalidate(node);
            }
            if (layoutAffected || drawAffected) {
                NodeInvalidator.invalidateMeasurement(node);
                DrawInvalidator.invalidate(node);
            }
            if (styleAffectsLayout) {
                DrawInvalidator.invalidate(node);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise the other object must be a
        // TextStringElement with all seven fields equal.
        if (this != other) {
            if (other instanceof TextStringElement) {
                var element = (TextStringElement) other;
                if (!(Objects3.areEqual(text, element.text) && Objects3.areEqual(style, element.style) && Objects3.areEqual(fontFamily, element.fontFamily) && minLines == element.minLines && softWrap == element.softWrap && overflow == element.overflow && maxLines == element.maxLines)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields with multiplier 31, using 1231 and 1237 for softWrap as
        // Boolean.hashCode does.
        int textHash = text.hashCode() * 31;
        int styleHash = HashUtils.combine(style, textHash, 31);
        return (((((((((fontFamily.hashCode() + styleHash) * 31) + minLines) * 31) + (softWrap ? 1231 : 1237)) * 31) + overflow) * 31) + maxLines) * 31;
    }
}
