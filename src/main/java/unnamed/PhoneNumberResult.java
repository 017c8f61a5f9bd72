package unnamed;

import com.garvivel.phonenumbers.Region;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * A number that PhoneNumberHelper2 parsed and found valid: libphonenumber's number, its E.164 text
 * and its region (Region.UNKNOWN when the calling code names none).
 */
public final class PhoneNumberResult implements Result2 {
    public final Phonenumber.PhoneNumber number;
    public final String e164;
    public final Region region;

    public PhoneNumberResult(Phonenumber.PhoneNumber number, String e164, Region region) {
        this.number = number;
        this.e164 = e164;
        this.region = region;
    }

    /** The parsed number. */
    public final Phonenumber.PhoneNumber d() {
        return this.number;
    }

    /** The number's region. */
    public final Region c() {
        return this.region;
    }

    @Override
    public final String getValue() {
        return this.e164;
    }

    @Override
    public final Region getRegion() {
        return this.region;
    }

    @Override
    public final int getCountryCode() {
        return this.number.getCountryCode();
    }
}
