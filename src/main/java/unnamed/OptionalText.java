/*
 * Value wrapper for a possibly null string, with EMPTY holding null; two instances are equal when
 * ObjectUtils.equal accepts their texts.
 */
package unnamed;

import java.util.Arrays;

public final class OptionalText implements ValueMarker {
    public static final OptionalText EMPTY=new OptionalText(null);

    public final String text;

    public OptionalText(final String text) {
        super();
        this.text = text;
    }
    public boolean equals(final Object o) {
        if (o==this) {
            return true;
        }
        if (!(o instanceof OptionalText)) {
            return false;
        }
        final OptionalText optionalText = (OptionalText)o;
        return ObjectUtils.equal(this.text, optionalText.text);
    }
    public int hashCode() {
        // Hashing a one-element array gives 31 + text.hashCode(), or 31 for null text.
        return Arrays.hashCode(new Object[] { this.text });
    }
}
