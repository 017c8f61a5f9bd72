package unnamed;

import java.util.List;

/**
 * The peers of a call once a connection to one of them is being set up or is up (ListFilterFunction
 * makes it when any peer is connecting or connected; before that the call is Calling, ListResult).
 * The call screen's binder lays the peers out as the running call.
 */
public final class FilteredListResult extends CallState {
    public final List peers;

    public FilteredListResult(List peers) {
        this.peers = peers;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends only on the peers list, matching hashCode.
        return object instanceof FilteredListResult && this.peers.equals(((FilteredListResult) object).peers);
    }

    @Override
    public final int hashCode() {
        return this.peers.hashCode();
    }

    @Override
    public final String toString() {
        return "FilteredListResult(peers=" + this.peers + ")";
    }
}
