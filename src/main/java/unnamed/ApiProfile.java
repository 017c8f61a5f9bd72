package unnamed;

import java.util.Arrays;

import kotlin.uuid.Uuid;

/**
 * Public profile of a user as the server sends it with a user or a contact: names, the encoded
 * xavatar and the classroom. Every field is nullable and optional (see
 * ApiPublicProfileSerializer), and it is stored as the user's embedded profile.
 */
@ComponentBinding
public final class ApiProfile {
    public final String firstName;

    public final String lastName;

    public final byte[] xavatar;

    public final Uuid classroom;

    public ApiProfile(String firstName, String lastName, byte[] xavatar, Uuid classroom) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.xavatar = xavatar;
        this.classroom = classroom;
    }

    /**
     * Called by the serializer with the mask of the fields read (bit 0 first_name to bit 3
     * classroom); a field left out of the input keeps its default, null.
     */
    public ApiProfile(int seen, String firstName, String lastName, byte[] xavatar, Uuid classroom) {
        this((seen & 1) != 0 ? firstName : null, (seen & 2) != 0 ? lastName : null,
                (seen & 4) != 0 ? xavatar : null, (seen & 8) != 0 ? classroom : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiProfile)) return false;
        ApiProfile profile = (ApiProfile) other;
        if (!Objects3.areEqual(this.firstName, profile.firstName)) return false;
        if (!Objects3.areEqual(this.lastName, profile.lastName)) return false;
        // The avatar bytes are compared by content, not by array identity.
        if (!Arrays.equals(this.xavatar, profile.xavatar)) return false;
        return Objects3.areEqual(this.classroom, profile.classroom);
    }

    @Override
    public int hashCode() {
        int result = firstName == null ? 0 : firstName.hashCode();
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        result = result * 31 + Arrays.hashCode(xavatar);
        return result * 31 + (classroom == null ? 0 : classroom.hashCode());
    }

    @Override
    public String toString() {
        return "ApiProfile(firstName=" + firstName + ", lastName=" + lastName + ", xavatar="
                + Arrays.toString(xavatar) + ", classroom=" + classroom + ")";
    }
}
