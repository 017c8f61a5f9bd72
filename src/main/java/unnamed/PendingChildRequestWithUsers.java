/*
 * Pairs a pending child request with its owner and an optional parent, with accessors, equality
 * and hashing over all three. Request and owner must be non-null, while parent may be null.
 */
package unnamed;

public final class PendingChildRequestWithUsers {
    public final PendingChildRequest request;
    public final ChildInfo2 owner;
    public final ChildInfo2 parent;

    public PendingChildRequestWithUsers(PendingChildRequest request, ChildInfo2 owner, ChildInfo2 parent) {
        this.request = request;
        this.owner = owner;
        this.parent = parent;
    }

    /**
     * The name and id are read through the wrapped request, so the request must be non-null.
     */
    public final String getRequestName() {
        return this.request.displayName;
    }

    public final long getRequestId() {
        return this.request.id;
    }

    public final ChildInfo2 getOwner() {
        return this.owner;
    }

    public final ChildInfo2 getParent() {
        return this.parent;
    }

    public final PendingChildRequest getRequest() {
        return this.request;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingChildRequestWithUsers)) {
            return false;
        }
        PendingChildRequestWithUsers pendingChildRequestWithUsers = (PendingChildRequestWithUsers) other;
        // Request and owner are compared with equals directly, while the nullable parent goes
        // through Objects3.areEqual.
        return this.request.equals(pendingChildRequestWithUsers.request) && this.owner.equals(pendingChildRequestWithUsers.owner) && Objects3.areEqual(this.parent, pendingChildRequestWithUsers.parent);
    }

    public int hashCode() {
        // Hash equals 31 * (31 * request + owner) + parent, where a null parent contributes 0.
        int hash = ((this.request.hashCode() * 31) + this.owner.hashCode()) * 31;
        ChildInfo2 parent = this.parent;
        return hash + (parent == null ? 0 : parent.hashCode());
    }

    public String toString() {
        return "PendingChildRequestWithUsers(request=" + this.request + ", owner=" + this.owner + ", parent=" + this.parent + ")";
    }
}
