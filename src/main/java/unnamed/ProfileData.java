package unnamed;

import kotlin.uuid.Uuid;

/**
 * Holds a named, typed payload with an id.
 */
public final class ProfileData {
    public final String name;
    public final String mimeType;
    public final byte[] data;
    public final Uuid uuid;

    public ProfileData(String string, String string2, byte[] byArray, Uuid uuid) {
        this.name = string;
        this.mimeType = string2;
        this.data = byArray;
        this.uuid = uuid;
    }

    /**
     * data is left out of equals and hashCode, so two objects with different bytes but the same
     * name, type and uuid are equal, which keeps both methods consistent.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        Class cls = object != null ? object.getClass() : null;
        if (!ProfileData.class.equals(cls)) return false;
        object.getClass();
        ProfileData other = (ProfileData)object;
        if (!Objects3.areEqual(this.name, other.name)) return false;
        if (!Objects3.areEqual(this.mimeType, other.mimeType)) return false;
        if (!Objects3.areEqual(this.uuid, other.uuid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int n = (name != null ? name.hashCode() : 0) * 31;
        String mimeType = this.mimeType;
        int n2 = (n + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        Uuid uuid = this.uuid;
        return n2 + (uuid != null ? uuid.hashCode() : 0);
    }
}
