package unnamed;

import com.garvivel.phonenumbers.Region;

/** A phone number that parsed: its E.164 text, the region it belongs to and its calling code. */
public interface Result2 {
    /** The number in E.164 form, for example "+33612345678". */
    String getValue();

    /** The E.164 text under the other names the screens read it by. */
    default String format() {
        return getValue();
    }

    default String number() {
        return getValue();
    }

    default String formatted() {
        return getValue();
    }

    default String getNumber() {
        return getValue();
    }

    /** The E.164 text as the parent phone step reads it (SwitchLambda2 kind 15). */
    default String getText() {
        return getValue();
    }

    /** The number's region, Region.UNKNOWN when the calling code names none. */
    Region getRegion();

    int getCountryCode();

    /** The calling code under the other name the screens read it by. */
    default int countryCode() {
        return getCountryCode();
    }
}
