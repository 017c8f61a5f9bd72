/*
 * Holds one parent account as an immutable record: id, email, phone number, relation, three role
 * and verification flags, and a profile. There are two constructors. One takes a `seen1` bitmask
 * from deserialization and gives any field whose bit is clear a default of 0, null or false. The
 * other assigns all eight values directly. `equals`, `hashCode` and `toString` all cover the same
 * eight fields, so equal objects always hash alike and print alike.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiAccountParent {
    public static final ApiAccountParentCompanion Companion = new ApiAccountParentCompanion();
    /**
     * Has one slot per field, in declaration order. Only index 3, which belongs to `relation`, is
     * filled; the other seven slots stay null.
     */
    public static final StatefulValue[] childSerializers;
    public final long id;
    public final String email;
    public final String phoneNumber;
    public final ParentRelation relation;
    public final boolean isMainParent;
    public final boolean isAdmin;
    public final boolean isIdentityVerified;
    public final ApiBasicUserDetails profile;

    static {
        SerializerFactory factory = new SerializerFactory(10);
        StatefulValue[] arrayOfStatefulValue = new StatefulValue[8];
        // With `PUBLICATION` mode, several threads may run the factory at once, but only the first
        // value produced is kept and shared.
        arrayOfStatefulValue[3] = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, factory);
        childSerializers = arrayOfStatefulValue;
    }

    /**
     * Bits in `seen1` follow field order: 0x1 is `id`, 0x2 `email`, 0x4 `phoneNumber`, 0x8
     * `relation`, 0x10 `isMainParent`, 0x20 `isAdmin`, 0x40 `isIdentityVerified` and 0x80
     * `profile`. For example, `seen1` = 0x3 keeps the given `id` and `email`, sets `phoneNumber`,
     * `relation` and `profile` to null, and sets all three flags false.
     */
    public ApiAccountParent(int seen1, long id, String email, String phoneNumber, ParentRelation relation, boolean isMainParent, boolean isAdmin, boolean isIdentityVerified, ApiBasicUserDetails profile) {
        if ((seen1 & 0x1) == 0)
            this.id = 0L;
        else {
            this.id = id;
        }
        if ((seen1 & 0x2) == 0)
            this.email = null;
        else {
            this.email = email;
        }
        if ((seen1 & 0x4) == 0)
            this.phoneNumber = null;
        else {
            this.phoneNumber = phoneNumber;
        }
        if ((seen1 & 0x8) == 0)
            this.relation = null;
        else {
            this.relation = relation;
        }
        if ((seen1 & 0x10) == 0)
            this.isMainParent = false;
        else {
            this.isMainParent = isMainParent;
        }
        if ((seen1 & 0x20) == 0)
            this.isAdmin = false;
        else {
            this.isAdmin = isAdmin;
        }
        if ((seen1 & 0x40) == 0)
            this.isIdentityVerified = false;
        else {
            this.isIdentityVerified = isIdentityVerified;
        }
        if ((seen1 & 0x80) == 0)
            this.profile = null;
        else {
            this.profile = profile;
        }
    }

    public ApiAccountParent(long id, String email, String phoneNumber, ParentRelation relation, boolean isMainParent, boolean isAdmin, boolean isIdentityVerified, ApiBasicUserDetails profile) {
        this.id = id;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.relation = relation;
        this.isMainParent = isMainParent;
        this.isAdmin = isAdmin;
        this.isIdentityVerified = isIdentityVerified;
        this.profile = profile;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ApiAccountParent)) {
            return false;
        }

        ApiAccountParent that = (ApiAccountParent) other;

        if (this.id != that.id) {
            return false;
        }
        if (!Objects3.areEqual(this.email, that.email)) return false;

        // Phone numbers are compared with explicit null handling. Two nulls are equal, one null
        // against a value is unequal, and otherwise `String.equals` decides.
        String otherPhoneNumber = that.phoneNumber;
        String provided = this.phoneNumber;
        boolean samePhoneNumber;
        if (provided == null) {
            samePhoneNumber = otherPhoneNumber == null;
        } else if (otherPhoneNumber != null) {
            samePhoneNumber = provided.equals(otherPhoneNumber);
        } else {
            samePhoneNumber = false;
        }

        if (!samePhoneNumber) {
            return false;
        }

        // `relation` is compared by identity (==), not with `equals`.
        if (this.relation != that.relation) return false;

        if (this.isMainParent != that.isMainParent) return false;
        if (this.isAdmin != that.isAdmin) return false;
        if (this.isIdentityVerified != that.isIdentityVerified) return false;
        if (!Objects3.areEqual(this.profile, that.profile)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Starts from the hash of `id`, then for each later field multiplies by 31 and adds that
        // field's hash. A null field adds 0. The fields are the same ones `equals` checks, in the
        // same order.
        int result = AnchorTypes.hashLong(this.id);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
        result = result * 31 + (this.relation != null ? this.relation.hashCode() : 0);
        result = result * 31 + AnchorTypes.hashBoolean(this.isMainParent);
        result = result * 31 + AnchorTypes.hashBoolean(this.isAdmin);
        result = result * 31 + AnchorTypes.hashBoolean(this.isIdentityVerified);
        result = result * 31 + (this.profile != null ? this.profile.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A non-null phone number is printed through `E164PhoneNumber.describe` rather than as raw
        // text. A null one prints as the word "null".
        String phoneNumberStr = this.phoneNumber == null ? "null" : E164PhoneNumber.describe(this.phoneNumber);
        StringBuilder sb = new StringBuilder();
        sb.append("ApiAccountParent(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phoneNumber=");
        sb.append(phoneNumberStr);
        sb.append(", relation=");
        sb.append(this.relation);
        LayoutUtils.appendFlagsAndStrings(sb, ", isMainParent=", this.isMainParent, ", isAdmin=", this.isAdmin);
        sb.append(", isIdentityVerified=");
        sb.append(this.isIdentityVerified);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(")");
        return sb.toString();
    }
}
