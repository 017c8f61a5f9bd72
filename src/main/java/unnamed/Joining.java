/*
 * CallState for a call that is being joined, holding its peer list and whether the call is
 * incoming. Two instances are equal when their peer lists are equal and their incoming flags
 * match.
 */
package unnamed;

import java.util.List;

public final class Joining extends CallState {
    public final List peers;
    public final boolean incoming;

    public Joining(List peers, boolean incoming) {
        this.peers = peers;
        this.incoming = incoming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Joining) {
            Joining joining = (Joining) obj;
            return this.peers.equals(joining.peers) && this.incoming == joining.incoming;
        }
        return false;
    }

    public final int hashCode() {
        // peers must be non-null here and in equals. The flag adds 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        return (this.peers.hashCode() * 31) + (this.incoming ? 1231 : 1237);
    }

    public final String toString() {
        return "Joining(peers=" + this.peers + ", incoming=" + this.incoming + ")";
    }
}
