/*
 * Presents one fixed list as a single-frame source. The only frame is index 0 at time 0; times of
 * zero or later map to the whole list, and negative times to an empty list. snapshot returns an
 * ImmutableLists copy of items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SingleItemSource implements SeekMap, SnapshotProvider {
    public final List items;

    public SingleItemSource(List itemList) {
        this.items = itemList;
    }

    @Override
    public int getFrameIndex(long timeUs) {
        // Returns 0 for any negative time and -1 for time 0 or later.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getTimeUs(int index) {
        Preconditions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public Object snapshot(SnapshotRequest snapshotRequest) {
        ArrayList copy = new ArrayList();
        copy.addAll(items);
        return ImmutableLists.copyOf(copy);
    }

    @Override
    public List getCuesAt(long timeUs) {
        return timeUs >= 0 ? items : Collections.emptyList();
    }

    @Override
    public int getFrameCount() {
        return 1;
    }
}
