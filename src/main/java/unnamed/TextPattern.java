package unnamed;

import com.garvivel.phonenumbers.Region;

/**
 * What the as-you-type formatter made of the typed text: the text as it is shown, the region the
 * number belongs to and the calling code it was matched under (PhoneNumberOutputTransform keeps
 * these as its region and matchedLength).
 */
public final class TextPattern {
    private final String formatted;
    private final Region region;
    private final int callingCode;

    public TextPattern(String formatted, Region region, int callingCode) {
        this.formatted = formatted;
        this.region = region;
        this.callingCode = callingCode;
    }

    public final String formatted() {
        return this.formatted;
    }

    public final Region region() {
        return this.region;
    }

    /** The calling code the typed number was matched under. */
    public final int length() {
        return this.callingCode;
    }
}
