package phoneinput;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * What PhoneNumberEditText.getValidPhoneNumber reads from its field: the parsed number, and
 * whether the picker could be moved to the number's calling code (a supported country).
 */
public final class ValidPhoneNumber {
    public final Phonenumber.PhoneNumber number;
    public final boolean supported;

    public ValidPhoneNumber(Phonenumber.PhoneNumber number, boolean supported) {
        this.number = number;
        this.supported = supported;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidPhoneNumber)) {
            return false;
        }
        ValidPhoneNumber that = (ValidPhoneNumber) other;
        return this.supported == that.supported && this.number.equals(that.number);
    }

    @Override
    public int hashCode() {
        return (this.number.hashCode() * 31) + (this.supported ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ValidPhoneNumber(number=" + this.number + ", supported=" + this.supported + ")";
    }
}
