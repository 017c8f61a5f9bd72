/*
 * Holds one parent entry decoded from a web service answer and turns it into an ApiParentInfo2.
 * The serializer builds it through the mask constructor, which demands the first four fields and
 * fills absent flags with false and an absent profile with null. toParentInfo keeps identity,
 * contact details, the self flag and a converted profile, while the relation, main-parent and
 * admin flags stay reachable only through their getters. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiParent {
    public static final Companion Companion = new Companion();

    /**
     * The companion kotlinx.serialization asks when a web service answer is read as ApiParent (a
     * child's parent link, ChildrenRepository): ApiParentSerializer. Without it the shared
     * top-level Companion answered (the happenings' serializer).
     */
    public static final class Companion {
        public kotlinx.serialization.KSerializer<ApiParent> serializer() {
            return (kotlinx.serialization.KSerializer) ApiParentSerializer.INSTANCE;
        }
    }
    // Per-field serializers by position; only the relation (index 3) has one.
    public static final LazyValue[] childSerializers;
    public final Uuid uuid;
    public final String email;
    public final String phoneNumber;
    public final ParentRelation relation;
    public final boolean mainParent;
    public final boolean admin;
    public final ApiBasicUserDetails profile;
    public final boolean self;

    static {
        kotlin.jvm.functions.Function0<Object> provider = () -> ParentRelation.Companion.serializer();
        childSerializers = new LazyValue[]{null, null, null, Lazies.of(LazyMode.PUBLICATION, provider), null, null, null, null};
    }

    // i is the bit mask of the fields present; the first four are required.
    public ApiParent(int i, Uuid uuid, String email, String phoneNumber, ParentRelation relation, boolean mainParent, boolean admin, ApiBasicUserDetails profile, boolean self) {
        // Bits 1, 2, 4 and 8 add up to 15; for i = 23 (binary 10111) i & 15 is 7, so the relation
        // bit is missing and the serializer's descriptor is used to report it.
        if (15 != (i & 15)) {
            SerializationErrors.throwMissingFields(i, 15, ApiParentSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, this line would still throw (a
            // NullPointerException), so construction never finishes with unset final fields.
            throw null;
        }
        this.uuid = uuid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.relation = relation;
        // Optional fields use bits 16, 32, 64 and 128 in order; with i = 31 mainParent takes the
        // passed value while admin, profile and self fall back to false, null and false.
        if ((i & 16) == 0) {
            this.mainParent = false;
        } else {
            this.mainParent = mainParent;
        }
        if ((i & 32) == 0) {
            this.admin = false;
        } else {
            this.admin = admin;
        }
        if ((i & 64) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }
        if ((i & 128) == 0) {
            this.self = false;
        } else {
            this.self = self;
        }
    }

    /**
     * A null profile gives null details; otherwise its code, names and avatar are copied over and
     * its gender is mapped by ChildMapperKt.toEntity.
     */
    public final ApiParentInfo2 toParentInfo() {
        BasicUserDetails details;
        ApiBasicUserDetails profile = this.profile;
        if (profile != null) {
            String userCode = profile.userCode;
            String firstName = profile.firstName;
            String lastName = profile.lastName;
            Gender gender = ChildMapperKt.toEntity(profile.gender);
            byte[] avatar = profile.avatar;
            details = new BasicUserDetails(userCode, firstName, lastName, gender, avatar);
        } else {
            details = null;
        }
        return new ApiParentInfo2(this.uuid, this.email, this.phoneNumber, this.self, details);
    }

    public final ParentRelation getRelation() {
        return this.relation;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    public final boolean isAdmin() {
        return this.admin;
    }

    public final boolean isMainParent() {
        return this.mainParent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiParent)) {
            return false;
        }
        ApiParent that = (ApiParent) other;
        if (!Objects3.areEqual(this.uuid, that.uuid) || !Objects3.areEqual(this.email, that.email)) {
            return false;
        }
        // Phone numbers match when both are null or both are equal strings; one null and one set
        // is a mismatch.
        String it = that.phoneNumber;
        if (this.phoneNumber == null) {
            if (it != null) {
                return false;
            }
        } else if (it == null || !this.phoneNumber.equals(it)) {
            return false;
        }
        // relation is compared by reference, not through equals.
        if (this.relation != that.relation || this.mainParent != that.mainParent || this.admin != that.admin || !Objects3.areEqual(this.profile, that.profile)) {
            return false;
        }
        return this.self == that.self;
    }

    @Override
    public int hashCode() {
        ApiBasicUserDetails apiBasicUserDetails = this.profile;
        // Mixes the fields in the order equals checks them, with factor 31; uuid is hashed without
        // a null check, so it must be set, while a null email, phone, relation or profile counts
        // as 0.
        return ((((((((((((((this.uuid.hashCode() * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31) + (this.relation == null ? 0 : this.relation.hashCode())) * 31) + (Boolean.hashCode(this.mainParent))) * 31) + (Boolean.hashCode(this.admin))) * 31) + (apiBasicUserDetails == null ? 0 : apiBasicUserDetails.hashCode())) * 31) + (Boolean.hashCode(this.self)));
    }

    @Override
    public String toString() {
        String it = this.phoneNumber;
        // A set phone number is printed after passing through Text3.format; a missing one prints
        // as null.
        it = it == null ? "null" : Text3.format(it);
        return "ApiParent(uuid=" + this.uuid + ", email=" + this.email + ", phoneNumber=" + it + ", relation=" + this.relation + ", isMainParent=" + this.mainParent + ", isAdmin=" + this.admin + ", profile=" + this.profile + ", isSelf=" + this.self + ")";
    }
}
