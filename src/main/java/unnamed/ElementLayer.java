/*
 * Immutable int wrapper whose equality and hash are its value alone, so instances with the same
 * value are interchangeable as map keys.
 */
package unnamed;

@SerializableType
public final class ElementLayer {
    public final int value;

    public static final ApiCatalogCompanion Companion = new ApiCatalogCompanion();

    public ElementLayer(int i) {
        this.value = i;
    }

    /**
     * Builds the toString text from the prefix, the value and the closing parenthesis.
     */
    public static String describe(int i) {
        return TextConcat.concat3(i, "ElementLayer(value=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ElementLayer) && this.value == ((ElementLayer) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
