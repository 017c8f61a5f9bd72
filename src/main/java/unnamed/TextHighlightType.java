/*
 * Int wrapper compared by value; the hash is the value itself, so TextHighlightType(3) equals any
 * other TextHighlightType(3) and hashes to 3.
 */
package unnamed;

public final class TextHighlightType {
    public final int value;

    public TextHighlightType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextHighlightType) && this.value == ((TextHighlightType) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return TextConcat.concat3(this.value, "TextHighlightType(value=", ")");
    }
}
