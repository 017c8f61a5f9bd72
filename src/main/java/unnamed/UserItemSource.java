package unnamed;

import kotlin.uuid.Uuid;

/**
 * Who a user item came from, embedded in the UserItem row as source_name, source_uuid and
 * source_role. The role is the giver's relation to the child, the same "role" every other API model
 * of the app carries (ParentRelation: mother, father, other).
 */
public final class UserItemSource {
    public final String name;
    public final Uuid uuid;
    public final ParentRelation role;

    public UserItemSource(String name, Uuid uuid, ParentRelation role) {
        // role is stored in a column written unconditionally whenever a source is present
        role.getClass();
        this.name = name;
        this.uuid = uuid;
        this.role = role;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserItemSource)) {
            return false;
        }
        UserItemSource that = (UserItemSource) other;
        return java.util.Objects.equals(name, that.name) && java.util.Objects.equals(uuid, that.uuid) && role == that.role;
    }

    @Override
    public int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (uuid == null ? 0 : uuid.hashCode());
        return result * 31 + role.hashCode();
    }

    @Override
    public String toString() {
        return "UserItemSource(name=" + name + ", uuid=" + uuid + ", role=" + role + ")";
    }
}
