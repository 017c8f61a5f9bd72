/*
 * Immutable contact record decoded through kotlinx.serialization. The constructor takes a bitmask
 * of which fields were present, enforces the required ones and fills defaults for the two optional
 * ones. equals and hashCode cover all eight data fields, and toString prints the user code through
 * UserCode.format.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ContactWithUser {
    public static final SerializerHolder24 Companion = new SerializerHolder24();
    /**
     * Only the last slot, for via, holds a serializer: a list serializer of UUID elements obtained
     * through a factory. The other seven fields have no entry here.
     */
    public static final StatefulValue[] childSerializers;
    public final Uuid uuid;
    public final String userCode;
    public final String firstName;
    public final Gender gender;
    public final LocalDate dateOfBirth;
    public final long joinDate;
    public final ProfileData profile;
    public final ItemList via;

    static {
        kotlin.jvm.functions.Function0<Object> viaSerializerFactory = () -> new ItemListSerializer(kotlinx.serialization.internal.UuidSerializer.INSTANCE);
        childSerializers = new StatefulValue[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                AppUtils.createFactory(LazyMode.PUBLICATION, viaSerializerFactory),
        };
    }


    public ContactWithUser(int seen, Uuid uuid, String userCode, String firstName,
                           Gender gender, LocalDate dateOfBirth, long joinDate,
                           ProfileData profile, ItemList via) {
        // 95 sets bits 0 to 4 and 6, so uuid, userCode, firstName, gender, dateOfBirth and profile
        // are required. A mask of 0x7F passes, while 0x3F lacks profile and makes
        // throwMissingFields report the gap.
        if (95 != (seen & 95)) {
            SerializationErrors.throwMissingFields(seen, 95, ContactWithUserSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.userCode = userCode;
        this.firstName = firstName;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        // Bit 32 marks joinDate as present; without it the record holds 0 whatever value was
        // passed.
        if ((seen & 32) == 0) {
            this.joinDate = 0L;
        } else {
            this.joinDate = joinDate;
        }

        this.profile = profile;
        // Bit 128 marks via; an absent list becomes the shared empty list rather than null.
        if ((seen & 128) == 0) {
            this.via = ItemLists.EMPTY;
            return;
        }
        this.via = via;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    public final ItemList getVia() {
        return this.via;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactWithUser)) {
            return false;
        }
        ContactWithUser contact = (ContactWithUser) other;
        if (!ErrorHandler.areEqual(this.uuid, contact.uuid)) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.userCode, contact.userCode)) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.firstName, contact.firstName)) {
            return false;
        }
        if (this.gender != contact.gender) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.dateOfBirth, contact.dateOfBirth)) {
            return false;
        }
        if (this.joinDate != contact.joinDate) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.profile, contact.profile)) {
            return false;
        }
        return ErrorHandler.areEqual(this.via, contact.via);
    }


    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so a null field would throw here; joinDate
        // goes through Long.hashCode.
        int result = this.uuid.hashCode();
        result = result * 31 + this.userCode.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.gender.hashCode();
        result = result * 31 + this.dateOfBirth.hashCode();
        result = result * 31 + Long.hashCode(this.joinDate);
        result = result * 31 + this.profile.hashCode();
        return result * 31 + this.via.hashCode();
    }


    @Override
    public final String toString() {
        String formattedCode = UserCode.format(this.userCode);
        // The printed label is ApiChildGroupContact, and the user code is shown in its formatted
        // form rather than raw.
        return "ApiChildGroupContact(uuid=" + this.uuid + ", userCode=" + formattedCode + ", firstName=" + this.firstName + ", gender=" + this.gender + ", dateOfBirth=" + this.dateOfBirth + ", joinDate=" + this.joinDate + ", profile=" + this.profile + ", via=" + this.via + ")";
    }
}
