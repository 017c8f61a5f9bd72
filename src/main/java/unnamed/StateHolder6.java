/*
 * Pairs a database reference with its own StateCache, constructed with argument 1.
 */
package unnamed;

public final class StateHolder6 {
    public final RoomDatabaseRef source;
    public final StateCache cache;

    public StateHolder6(RoomDatabaseRef source) {
        this.source = source;
        this.cache = new StateCache(1);
    }
}
