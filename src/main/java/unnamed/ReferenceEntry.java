/*
 * Snapshot state record holding a map reference and a version number. copyFrom copies both from
 * another record under the global snapshot lock. newInstance and withValue make records that share
 * this record's map, using an id from the current snapshot or the one given.
 */
package unnamed;

public final class ReferenceEntry extends StateRecordBase {
    public ReadOnlyHashMap map;
    public int version;

    public ReferenceEntry(long snapshotId, ReadOnlyHashMap map) {
        super(snapshotId);
        this.map = map;
    }

    @Override
    public final void copyFrom(StateRecordBase value) {
        value.getClass();
        ReferenceEntry other = (ReferenceEntry) value;
        synchronized (SnapshotLock.LOCK) {
            this.map = other.map;
            this.version = other.version;
        }
    }

    @Override
    public final StateRecordBase newInstance() {
        Snapshot current = SnapshotSystem.current();
        // Only the map reference is carried over; version starts at 0.
        return new ReferenceEntry(current.nextId(), this.map);
    }

    @Override
    public final StateRecordBase withValue(long j) {
        return new ReferenceEntry(j, this.map);
    }
}
