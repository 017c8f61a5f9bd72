/*
 * Pairs a TrackGroupState, fetched by position from fields.a, with a rank and a track type string.
 */
package unnamed;

public final class IndexedRef {
    public final TrackGroupState entry;
    public final int rank;
    public final String trackType;

    public IndexedRef(r1d fields, int entry, int rank, String actionName) {
        this.entry = (TrackGroupState) fields.a.get(entry);
        this.rank = rank;
        this.trackType = actionName;
    }
}
