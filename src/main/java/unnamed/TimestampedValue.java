/*
 * Snapshot record holding one int. create makes a record for the current snapshot's id,
 * createForSnapshot copies the int into a new record, and copyFrom takes the int from another
 * record, which must be of this type.
 */
package unnamed;

public final class TimestampedValue extends SnapshotRecord {
    public int prefetchOrigin;

    @Override
    public final SnapshotRecord create() {
        return createForSnapshot(Snapshots.current().getId());
    }

    @Override
    public final SnapshotRecord createForSnapshot(long j) {
        return new TimestampedValue(j, this.prefetchOrigin);
    }

    @Override
    public final void copyFrom(SnapshotRecord stateRecord) {
        stateRecord.getClass();
        this.prefetchOrigin = ((TimestampedValue) stateRecord).prefetchOrigin;
    }

    public TimestampedValue(long j, int i) {
        super(j);
        this.prefetchOrigin = i;
    }
}
