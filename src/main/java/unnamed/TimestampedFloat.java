/*
 * Float state record tagged with a snapshot id: copyFrom copies only the float from another
 * TimestampedFloat, withValue copies it under a given id, and newInstance uses the current
 * snapshot's nextId().
 */
package unnamed;

public final class TimestampedFloat extends StateRecordBase {
    public float value;

    public TimestampedFloat(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void copyFrom(StateRecordBase value) {
        this.value = ((TimestampedFloat) value).value;
    }

    @Override
    public final StateRecordBase newInstance() {
        return withValue(SnapshotSystem.current().nextId());
    }

    @Override
    public final StateRecordBase withValue(long j) {
        return new TimestampedFloat(this.value, j);
    }
}
