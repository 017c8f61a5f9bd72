/*
 * Holds a classroom's school and name as an immutable pair of strings, built by a deserializing
 * constructor that takes a bitmask of the fields it read. Equality compares both strings through
 * Objects3.areEqual, and the hash combines them in field order.
 */
package unnamed;

@ComponentBinding
public final class ApiClassroomName {
    public static final ApiClassroomNameCompanion Companion = new ApiClassroomNameCompanion();
    public final String school;
    public final String name;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiClassroomName)) {
            return false;
        }
        ApiClassroomName apiClassroomName = (ApiClassroomName) obj;
        return Objects3.areEqual(this.school, apiClassroomName.school) && Objects3.areEqual(this.name, apiClassroomName.name);
    }

    public final int hashCode() {
        // Computes school*31 + name, so swapping the two strings usually changes the hash.
        return this.name.hashCode() + (this.school.hashCode() * 31);
    }

    public final String toString() {
        return ItemFactory.concat("ApiClassroomName(school=", this.school, ", name=", this.name, ")");
    }

    public ApiClassroomName(int seenFields, String school, String name) {
        // Both fields are required when deserializing
        if (3 != (seenFields & 3)) {
            // With seenFields 1, masking gives 1, not 3, so a required field is reported missing
            // against the serializer's descriptor.
            SerializationHelper.throwMissingField(seenFields, 3, ApiClassroomNameSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.school = school;
        this.name = name;
    }
}
