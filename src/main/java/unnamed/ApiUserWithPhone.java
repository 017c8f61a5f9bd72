/*
 * Immutable record of a user's id, user code, first name, gender value, profile and phone. It is
 * built by a serializer-driven constructor that first checks which fields were present in the
 * input. equals and hashCode cover all six fields. toString runs the user code and the phone
 * through formatters instead of printing them raw.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiUserWithPhone {
    public static final ApiUserWithPhoneCompanion Companion = new ApiUserWithPhoneCompanion();
    public final Uuid uuid;
    public final String userCode;
    public final String firstName;
    public final ApiUserCodeValue gender;
    public final ApiProfile profile;
    public final String phone;

    /**
     * i is a presence bitmask in which bits 0 to 5 each mark one of the six fields as read, and 63
     * has all six bits set. For example, input without the phone bit gives i = 31, and 31 & 63 =
     * 31 ≠ 63, so the missing-field helper is called with the serializer's descriptor.
     */
    public ApiUserWithPhone(int i, Uuid userId, String userCode, String firstName, ApiUserCodeValue gender, ApiProfile profile, String phone) {
        if (63 != (i & 63)) {
            SerializationHelper.throwMissingFieldException(i, 63, ApiUserWithPhoneSerializer.INSTANCE.getDescriptor());
            // Ends the branch so the fields are never assigned from incomplete input; if the
            // helper returns, throw null itself raises a NullPointerException.
            throw null;
        }
        this.uuid = userId;
        this.userCode = userCode;
        this.firstName = firstName;
        this.gender = gender;
        this.profile = profile;
        this.phone = phone;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiUserWithPhone)) {
            return false;
        }
        ApiUserWithPhone apiUserWithPhone = (ApiUserWithPhone) obj;
        if (!Objects3.equal(this.uuid, apiUserWithPhone.uuid)) {
            return false;
        }
        if (!Objects3.equal(this.userCode, apiUserWithPhone.userCode)) {
            return false;
        }
        if (!Objects3.equal(this.firstName, apiUserWithPhone.firstName)) {
            return false;
        }
        // gender is compared by identity, while every other field goes through the equality
        // helper.
        if (this.gender != apiUserWithPhone.gender) {
            return false;
        }
        if (!Objects3.equal(this.profile, apiUserWithPhone.profile)) {
            return false;
        }
        if (!Objects3.equal(this.phone, apiUserWithPhone.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order, with the two
        // strings folded in by the hashString helper, so the result depends on that order.
        return this.phone.hashCode() + ((this.profile.hashCode() + ((this.gender.hashCode() + ReflectionUtils.hashString(ReflectionUtils.hashString(this.uuid.hashCode() * 31, 31, this.userCode), 31, this.firstName)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed user code and phone are formatted versions, so toString output does not show
        // the stored strings as they are.
        String formattedUserCode = UserCode.format(this.userCode);
        String formatted = Text3.format(this.phone);
        return StringBuilders.of("ApiUserWithPhone(uuid=", this.uuid, ", userCode=", formattedUserCode, ", firstName=")
                .append(this.firstName).append(", gender=").append(this.gender).append(", profile=")
                .append(this.profile).append(", phone=").append(formatted).append(")").toString();
    }
}
