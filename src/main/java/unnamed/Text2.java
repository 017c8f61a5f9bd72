/*
 * Value holding annotated text with an optional font style. Equality compares both parts, and the
 * hash folds the style's int value into the text hash with multiplier 31, using 0 when the style
 * is absent.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontStyle;

public final class Text2 extends PlayIcon {
    public final FontStyle style;
    public final AnnotatedString value;

    public Text2(AnnotatedString value) {
        this.value = value;
        // The one-argument form leaves style null, and equals, hashCode and toString all accept a
        // null style.
        this.style = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text2)) {
            return false;
        }
        Text2 text2 = (Text2) obj;
        return ObjectUtils.areEqual(this.value, text2.value) && ObjectUtils.areEqual(this.style, text2.style);
    }

    public final int hashCode() {
        int hash = this.value.hashCode() * 31;
        FontStyle sendBuffer = this.style;
        // For example, a text hash of 2 and a style value of 1 give 2 * 31 + 1 = 63.
        return hash + (sendBuffer == null ? 0 : sendBuffer.getValue());
    }

    @Override
    public final String toString() {
        return "Text(value=" + this.value + ", style=" + this.style + ')';
    }

    public Text2(AnnotatedString value, FontStyle sendBuffer) {
        this.value = value;
        this.style = sendBuffer;
    }
}
