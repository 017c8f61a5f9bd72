/*
 * Value type for an avatar source, a gender and a blocked flag. Equality, hashing and text all use
 * the three fields.
 */
package unnamed;

public final class Option {

    public final ContentSource xavatar;
    public final Gender gender;
    public final boolean isBlocked;

    public Option(ContentSource xavatar, Gender gender, boolean isBlocked) {
        this.xavatar = xavatar;
        this.gender = gender;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        // All three fields must match, and gender is compared with ==.
        return Objects3.areEqual(this.xavatar, option.xavatar) && this.gender == option.gender && this.isBlocked == option.isBlocked;
    }

    @Override
    public final int hashCode() {
        ContentSource contentSource = this.xavatar;
        // Null fields count as 0. The result is (h(xavatar)*31 + h(gender))*31 +
        // hashBoolean(isBlocked), so with both fields null it reduces to hashBoolean(isBlocked).
        int iHashCode = (contentSource == null ? 0 : contentSource.hashCode()) * 31;
        Gender genderValue = this.gender;
        return AnchorTypes.hashBoolean(this.isBlocked) + ((iHashCode + (genderValue != null ? genderValue.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled UserXavatar, not Option.
        StringBuilder sb = new StringBuilder("UserXavatar(xavatar=");
        sb.append(this.xavatar);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", isBlocked=");
        return AnchorTypes.appendAndClose(sb, this.isBlocked, ")");
    }
}
