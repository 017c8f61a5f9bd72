/*
 * Read-only view of a snapshot: its data, its item list and whether it is active.
 */
package unnamed;

import java.util.List;

public interface Snapshot {
    SnapshotData getData();

    List getItems();

    boolean isActive();
}
