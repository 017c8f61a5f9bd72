/*
 * Immutable order record holding ids, status, two timestamps, a user and an integer state, with
 * field-wise equality and hashing.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class OrderWithFlags {
    public final Uuid uuid;
    public final OrderStatus status;
    public final long creationDate;
    public final long updateDate;
    public final Uuid user;
    public final int state;

    public OrderWithFlags(Uuid uuid, OrderStatus status, long creationDate, long updateDate, Uuid user, int state) {
        super();
        this.uuid = uuid;
        this.status = status;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
        this.user = user;
        this.state = state;
    }

    /**
     * component6 and component1 expose state and uuid for positional destructuring.
     */
    public final int component6() {
        return this.state;
    }

    public final Uuid component1() {
        return this.uuid;
    }

    @Override
    public final String toString() {
        return "OrderWithFlags(uuid=" + this.uuid + ", status=" + this.status + ", creationDate=" + this.creationDate + ", updateDate=" + this.updateDate + ", user=" + this.user + ", state=" + this.state + ")";
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderWithFlags)) {
            return false;
        }
        OrderWithFlags other = (OrderWithFlags) obj;
        // uuid and user use equals, status uses reference identity, and the longs and state are
        // compared by value.
        return this.uuid.equals(other.uuid) && this.status == other.status && this.creationDate == other.creationDate
                && this.updateDate == other.updateDate && this.user.equals(other.user) && this.state == other.state;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int result = this.uuid.hashCode() * 31;
        OrderStatus status = this.status;
        // A null status contributes 0, so hashCode accepts it even though equals treats status by
        // identity.
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        long creationDate = this.creationDate;
        long updateDate = this.updateDate;
        // Each long is folded as (v ^ v >>> 32), the same as Long.hashCode. user is mixed in
        // through HashCodes.combine, and state is added last without a further multiply.
        return HashCodes.combine(((result + (int) (creationDate ^ creationDate >>> 32)) * 31 + (int) (updateDate ^ updateDate >>> 32)) * 31, 31, this.user) + this.state;
    }
}
