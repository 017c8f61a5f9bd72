package unnamed;

/**
 * The ApiPhoneNumber value (com.garvivel.messenger.ApiPhoneNumber, a phone number sent as a plain
 * string; ApiPhoneNumberSerializer wraps and unwraps it), compared by its string like UserCode.
 */
public final class Text3 {
    public final String value;

    public Text3(String value) {
        this.value = value;
    }

    /** Builds the debug text, for example "ApiPhoneNumber(value=+33600000000)". */
    public static String format(String value) {
        return "ApiPhoneNumber(value=" + value + ")";
    }

    public static String mask(String value) {
        return format(value);
    }

    public static String quote(String value) {
        return format(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Text3 && Objects3.areEqual(this.value, ((Text3) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
