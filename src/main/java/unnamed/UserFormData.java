/*
 * Immutable value holding a user's gender, names and date of birth, with equality, hashing and a
 * readable text form built from all four fields.
 */
package unnamed;

import java.time.LocalDate;

public final class UserFormData {
    public final Gender gender;
    public final String firstName;
    public final String lastName;
    public final LocalDate dateOfBirth;

    public UserFormData(Gender gender, String firstName, String lastName, LocalDate dateOfBirth) {
        this.gender = gender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserFormData) {
                UserFormData other = (UserFormData) obj;
                // Gender is compared by reference and the other fields with equals, so firstName,
                // lastName and dateOfBirth must be non-null for this call.
                if (this.gender == other.gender &&
                        this.firstName.equals(other.firstName) &&
                        this.lastName.equals(other.lastName) &&
                        this.dateOfBirth.equals(other.dateOfBirth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal objects get equal hashes;
        // every field must be non-null here.
        int hash = HashCodes.mix(HashCodes.mix(this.gender.hashCode() * 31, 31, this.firstName), 31, this.lastName);
        return this.dateOfBirth.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "UserFormData(gender=" + this.gender + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ")";
    }
}
