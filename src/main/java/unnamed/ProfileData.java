package unnamed;

import kotlin.uuid.Uuid;

/**
 * The profile embedded in a User row (columns profile_*): first and last name, xavatar and classroom.
 */
public final class ProfileData {
    public final String firstName;
    public final String lastName;
    public final byte[] xavatar;
    public final Uuid classroom;

    public ProfileData(String string, String string2, byte[] byArray, Uuid uuid) {
        this.firstName = string;
        this.lastName = string2;
        this.xavatar = byArray;
        this.classroom = uuid;
    }

    /**
     * xavatar is left out of equals and hashCode, so two objects with different bytes but the same
     * names and classroom are equal, which keeps both methods consistent.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        Class cls = object != null ? object.getClass() : null;
        if (!ProfileData.class.equals(cls)) return false;
        object.getClass();
        ProfileData other = (ProfileData)object;
        if (!Objects3.areEqual(this.firstName, other.firstName)) return false;
        if (!Objects3.areEqual(this.lastName, other.lastName)) return false;
        if (!Objects3.areEqual(this.classroom, other.classroom)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.firstName;
        int n = (name != null ? name.hashCode() : 0) * 31;
        String mimeType = this.lastName;
        int n2 = (n + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        Uuid uuid = this.classroom;
        return n2 + (uuid != null ? uuid.hashCode() : 0);
    }
}
