package unnamed;

/** A font style as the compiled screens hand it to TextStyleSpec.copy: FontStyle's value (0 normal, 1 italic). */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
