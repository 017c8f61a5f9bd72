/*
 * Call state carrying a list of peers; equality and hashing depend only on that list, and toString
 * labels it Calling.
 */
package unnamed;

import java.util.List;

public final class ListResult
extends CallState {
    public final List peers;

    public ListResult(List list) {
        this.peers = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Another ListResult is equal when its peer list equals this one; null and objects of
            // other types give false.
            return object instanceof ListResult && this.peers.equals(((ListResult)object).peers);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.peers.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Calling(peers=");
        stringBuilder.append(this.peers);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
