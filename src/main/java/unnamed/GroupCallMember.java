/*
 * An immutable value that holds a member's uuid with offline and blocked flags, and compares,
 * hashes and prints by all three fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class GroupCallMember {

    public final Uuid uuid;
    public final boolean offline;
    public final boolean blocked;

    public GroupCallMember(Uuid uuid, boolean offline, boolean blocked) {
        this.uuid = uuid;
        this.offline = offline;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupCallMember)) return false;
        GroupCallMember that = (GroupCallMember) other;
        if (!Objects3.areEqual(this.uuid, that.uuid)) return false;
        if (this.offline != that.offline) return false;
        return this.blocked == that.blocked;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31, using 1231 for true and 1237 for false. With both
        // flags false this gives (h*31 + 1237)*31 + 1237, where h is the uuid's hash. uuid must be
        // non-null here.
        return (((this.uuid.hashCode() * 31) + (this.offline ? 1231 : 1237)) * 31) + (this.blocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The printed label for the uuid is "id".
        StringBuilder sb = new StringBuilder("GroupCallMember(id=");
        sb.append(this.uuid);
        sb.append(", offline=");
        sb.append(this.offline);
        sb.append(", blocked=");
        return Anchors2.appendAndBuild(sb, this.blocked, ")");
    }
}
