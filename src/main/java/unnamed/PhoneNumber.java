/*
 * Holds a phone number with its E.164 form. Equality and hashing use both strings.
 */
package unnamed;

public final class PhoneNumber {
    public final String e164;
    public final String number;

    /**
     * Arguments come in number then e164 order, the reverse of the field order.
     */
    public PhoneNumber(String number, String e164) {
        this.number = number;
        this.e164 = e164;
    }

    public final String getE164() {
        return this.e164;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber phoneNumber = (PhoneNumber) obj;
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        if (this.number.equals(phoneNumber.number) && this.e164.equals(phoneNumber.e164)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as e164 plus 31 times number. For example, hashes 1 and 1 give
        // 32.
        return this.e164.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // toString formats e164 through E164PhoneNumber.describe, not as the raw field.
        String e164 = E164PhoneNumber.describe(this.e164);
        return "PhoneNumber(number=" + this.number + ", e164=" + ((Object) e164) + ")";
    }
}
