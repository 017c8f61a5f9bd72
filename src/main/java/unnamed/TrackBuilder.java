/*
 * Collects TrackEntry objects for one index of an owner, each built from the owner's current
 * source and format.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackBuilder {
    public final TrackOwner owner;
    public final int index;
    public final ArrayList items;

    public TrackBuilder(TrackOwner owner, int index) {
        this.owner = owner;
        this.index = index;
        this.items = new ArrayList();
    }

    public final void addEntry(int entry) {
        // While the owner has no source, entries are dropped without any error.
        if (this.owner.source == null) {
            return;
        }
        this.items.add(new TrackEntry(this.owner.source, entry, this.owner.format, null));
    }
}
