/*
 * Value type holding a phone number string, its calling code and an optional Region, with equality
 * and hashing over all three.
 */
package unnamed;

import com.garvivel.phonenumbers.Region;

public final class PartialNumber {
    public final String number;
    public final int callingCode;
    public final Region region;

    public PartialNumber(String number, int callingCode, Region region) {
        this.number = number;
        this.callingCode = callingCode;
        this.region = region;
    }

    public final int getCallingCode() {
        return this.callingCode;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Region getRegion() {
        return this.region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PartialNumber)) return false;
        PartialNumber other = (PartialNumber) obj;
        // Fields are compared in the order number, calling code, region; the first mismatch
        // returns false.
        if (!EqualityUtils.areEqual(this.number, other.number)) return false;
        if (this.callingCode != other.callingCode) return false;
        return EqualityUtils.areEqual(this.region, other.region);
    }

    @Override
    public final int hashCode() {
        // number must be non-null here; e.g. a number hash of 10 and calling code 44 give (310 +
        // 44) * 31 = 10974, before the region hash, or 0 for null, is added.
        int result = (this.number.hashCode() * 31 + this.callingCode) * 31;
        Region region = this.region;
        result += region == null ? 0 : region.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PartialNumber(number=" + this.number + ", callingCode=" + this.callingCode + ", region=" + this.region + ")";
    }
}
