/*
 * Wraps a string as a Compose AnnotatedString annotation. Equality and hashing follow the string,
 * so annotations holding equal strings match.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class StringAnnotation implements AnnotatedString.Annotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof StringAnnotation) && this.value.equals(((StringAnnotation) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ItemFactory.concat("StringAnnotation(value=", this.value, ")");
    }
}
