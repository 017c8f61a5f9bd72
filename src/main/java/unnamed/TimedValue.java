/*
 * A state record carrying one payload. assign copies the payload from another record, and both
 * create methods build a new record with the same payload. One takes its id from the current
 * snapshot, the other from its argument.
 */
package unnamed;

public final class TimedValue extends StateRecordBase {
    public Object payload;

    public TimedValue(long id, Object payload) {
        super(id);
        this.payload = payload;
    }

    @Override
    public final void assign(StateRecordBase value) {
        value.getClass();
        // getClass rejects null first, and the cast then requires the other record to be a
        // TimedValue.
        payload = ((TimedValue)value).payload;
    }

    @Override
    public final StateRecordBase create() {
        long id = SnapshotRegistry.current().id();
        return (StateRecordBase)new TimedValue(id, payload);
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        return new TimedValue(snapshotId, payload);
    }
}
