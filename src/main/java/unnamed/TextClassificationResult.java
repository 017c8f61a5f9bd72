/*
 * Value holder for classified text: the text, a selection packed into a long, the platform
 * TextClassification and a list of icons. equals, hashCode and toString cover all four fields. The
 * selection is compared with Duration3.c, hashed with AnchorTypes.k and printed through
 * Duration3.i, not as a raw long.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextClassificationResult)) return false;
        TextClassificationResult that = (TextClassificationResult) other;
        if (!Objects3.areEqual(this.text, that.text)) return false;
        if (!Duration3.c(this.selection, that.selection)) return false;
        if (!Objects3.areEqual(this.textClassification, that.textClassification)) return false;
        // ArrayList.equals is used, so icons match only with equal elements in the same order.
        return this.icons.equals(that.icons);
    }

    @Override
    public final int hashCode() {
        // The four field hashes are combined in field order with a multiplier of 31.
        int h = this.text.hashCode();
        h = h * 31 + AnchorTypes.k(this.selection);
        h = h * 31 + this.textClassification.hashCode();
        h = h * 31 + this.icons.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + this.text + ", selection=" + Duration3.i(this.selection) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
