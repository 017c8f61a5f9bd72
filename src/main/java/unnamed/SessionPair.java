/*
 * Immutable holder that pairs one Session with one Credentials object.
 */
package unnamed;

public final class SessionPair {
    public final Session first;
    public final Credentials second;

    public SessionPair(Session first, Credentials second) {
        this.first = first;
        this.second = second;
    }
}
