package account;

import com.google.i18n.phonenumbers.Phonenumber;

/** The phone number a user signs in with (libphonenumber's number, as the phone field parsed it). */
public final class PhoneIdentifier extends Identifier {
    public final Phonenumber.PhoneNumber number;

    public PhoneIdentifier(Phonenumber.PhoneNumber number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhoneIdentifier && this.number.exactlySameAs(((PhoneIdentifier) other).number);
    }

    @Override
    public int hashCode() {
        return 31 * this.number.getCountryCode() + Long.hashCode(this.number.getNationalNumber());
    }

    @Override
    public String toString() {
        return "PhoneIdentifier(number=" + this.number + ")";
    }
}
