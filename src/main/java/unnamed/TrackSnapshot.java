/*
 * Holds a label, a timestamp and two read-only lists.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class TrackSnapshot {
    public final String label;

    public final long timestampUs;

    public final List items;

    public final List extras;

    public TrackSnapshot(String label, long timestampUs, ArrayList items, List extras) {
        this.label = label;
        this.timestampUs = timestampUs;
        // Both lists are read-only views rather than copies, so later changes the caller makes to
        // the passed lists still show through. A null list throws at construction.
        this.items = Collections.unmodifiableList(items);
        this.extras = Collections.unmodifiableList(extras);
    }
}
