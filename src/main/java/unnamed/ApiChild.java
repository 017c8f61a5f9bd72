package unnamed;

import java.time.LocalDate;
import java.util.Objects;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiChild {
   public static final SerializerCompanion3 Companion = new SerializerCompanion3();
   public final Uuid uuid;
    public final String memberId;
    public final String userCode;
    public final String firstName;
    public final ApiUserCodeValue gender;
    public final LocalDate dateOfBirth;
    public final long joinDate;
   public final ApiProfile profile;
    public final boolean isValidated;
    public final boolean isCoppa;
    public final ItemList parents;

   public final LocalDate getDateOfBirth() {
      return this.dateOfBirth;
   }

   public final ItemList getParents() {
      return this.parents;
   }

   public final ApiProfile getProfile() {
      return this.profile;
   }

   public final Uuid getUuid() {
      return this.uuid;
   }

    @Override
    public final boolean equals(Object other) {
        // Only an object of exactly this class can match, and every one of the eleven properties
        // must be equal.
        if (this == other) {
            return true;
        } else {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            if (!ApiChild.class.equals(otherClass)) {
                return false;
            } else if (!Objects3.areEqual(this.uuid, ((ApiChild)other).uuid)
                    || !Objects3.areEqual(this.memberId, ((ApiChild)other).memberId)
                    || !Objects3.areEqual(this.userCode, ((ApiChild)other).userCode)
                    || !Objects3.areEqual(this.firstName, ((ApiChild)other).firstName)
                    || !Objects3.areEqual(this.gender, ((ApiChild)other).gender)
                    || !Objects3.areEqual(this.dateOfBirth, ((ApiChild)other).dateOfBirth)
                    || this.joinDate != ((ApiChild)other).joinDate
                    || !Objects3.areEqual(this.profile, ((ApiChild)other).profile)
                    || this.isCoppa != ((ApiChild)other).isCoppa) {
                return false;
            } else {
                other.getClass();
                ApiChild child = (ApiChild)other;
                if (this.isValidated != child.isValidated) {
                    return false;
                } else {
                    return Objects3.areEqual(this.parents, child.parents);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares: nine through Objects.hash, then isValidated
        // and parents folded in with factor 31.
        int result = (Objects.hash(this.uuid, this.memberId, this.userCode, this.firstName, this.gender, this.dateOfBirth, this.joinDate, this.profile, this.isCoppa) * 31 + (this.isValidated ? 1231 : 1237)) * 31;
        return this.parents.hashCode() + result;
    }

    @Override
    public final String toString() {
        // userCode is printed through UserCode.format rather than raw.
        return "ApiChild(uuid=" + this.uuid + ", memberId=" + this.memberId + ", userCode=" + UserCode.format(this.userCode) + ", firstName=" + this.firstName + ", gender=" + this.gender + ", dateOfBirth=" + this.dateOfBirth + ", joinDate=" + this.joinDate + ", profile=" + this.profile + ", isValidated=" + this.isValidated + ", isCoppa=" + this.isCoppa + ", parents=" + this.parents + ")";
    }

    // seen is the bit mask of the properties present in the serialized form
    public ApiChild(int seen, Uuid uuid, String memberId, String userCode, String firstName, ApiUserCodeValue gender, LocalDate dateOfBirth, long joinDate, ApiProfile profile, boolean isValidated, boolean isCoppa, ItemList parents) {
        // Bit i of seen marks the i-th property in declaration order. 187 covers bits 0, 1, 3, 4,
        // 5 and 7, so uuid, memberId, firstName, gender, dateOfBirth and profile are required.
        // With seen = 187 exactly those arrive, and the rest take the defaults below.
        if (187 != (seen & 187)) {
            SerializationHelper.throwMissingFieldException(seen, 187, ApiChildSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.uuid = uuid;
            this.memberId = memberId;
            // With no userCode (bit 2), memberId is used in its place; getClass fails fast with
            // NullPointerException if memberId is null.
            if ((seen & 4) == 0) {
                memberId.getClass();
                this.userCode = memberId;
            } else {
                this.userCode = userCode;
            }

            this.firstName = firstName;
            this.gender = gender;
            this.dateOfBirth = dateOfBirth;
            // An absent joinDate (bit 64), isValidated (256) or isCoppa (512) defaults to 0 or
            // false.
            if ((seen & 64) == 0) {
                this.joinDate = 0L;
            } else {
                this.joinDate = joinDate;
            }

            this.profile = profile;
            if ((seen & 256) == 0) {
                this.isValidated = false;
            } else {
                this.isValidated = isValidated;
            }

            if ((seen & 512) == 0) {
                this.isCoppa = false;
            } else {
                this.isCoppa = isCoppa;
            }

            // Absent parents (bit 1024) become the shared ItemLists.EMPTY list.
            if ((seen & 1024) == 0) {
                ItemList emptyParents = ItemLists.EMPTY;
                emptyParents.getClass();
                this.parents = emptyParents;
            } else {
                this.parents = parents;
            }

        }
    }

   public final ChildData toRequest() {
       // Only uuid, the two flags and memberId go into the request.
       return new ChildData(this.uuid, this.isValidated, this.isCoppa, this.memberId);
   }

   public final ChildInfo2 toDomain() {
      // Drops memberId, the flags and parents; gender and profile are converted through
      // ChildMapperKt.toEntity.
      return new ChildInfo2(this.uuid, this.userCode, this.firstName, ChildMapperKt.toEntity(this.gender), this.dateOfBirth, this.joinDate, ChildMapperKt.toEntity(this.profile));
   }

    /**
     * One slot per property in declaration order. Only parents, at index 10, gets a serializer
     * here: a list serializer over ApiParentSerializer, built lazily in PUBLICATION mode, where
     * racing threads may each build one but a single value is kept.
     */
    public static final StatefulValue[] childSerializers = new StatefulValue[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiParentSerializer.INSTANCE)),
    };
}
