/*
 * Request entry wrapping a StatusHolder: its time comes from the holder's date, its description
 * from the holder's id with a "shared-request:" prefix, and its equality and hash from the holder
 * itself.
 */
package unnamed;

public final class SharedRequest extends RequestEntry {
    public final StatusHolder request;

    public SharedRequest(StatusHolder presenceRequest) {
        this.request=presenceRequest;
    }

    @Override
    public long getTimeMillis() {
        return this.request.date;
    }

    @Override
    public String describe() {
        return LayoutUtils.buildStringWithLong(this.request.id, "shared-request:");
    }

    public final StatusHolder getRequest() {
        return this.request;
    }

    public boolean equals(Object obj) {
        if (this==obj) {
            return true;
        }
        if (!(obj instanceof SharedRequest) || !this.request.equals(((SharedRequest) obj).request)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "SharedRequest(request=" + this.request + ")";
    }
}
