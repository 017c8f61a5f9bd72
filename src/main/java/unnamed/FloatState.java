/*
 * Snapshot-aware mutable float whose value lives in a chain of TimestampedFloat records headed by
 * currentRecord. Reads resolve the record visible to the current snapshot through
 * SnapshotSystem.readRecord. Writes take SnapshotSystem.LOCK to get a writable record and set it,
 * then report the write with notifyWrite outside the lock.
 */
package unnamed;

public abstract class FloatState extends BitFlagState implements ValueState, MutableFlag, TextLayoutProvider {
    public TimestampedFloat currentRecord;

    public FloatState(float f) {
        SnapshotHandle snapshot = SnapshotSystem.currentSnapshot();
        TimestampedFloat timestampedFloat = new TimestampedFloat(f, snapshot.getId());
        // A state created inside a snapshot other than the root gets a second record, stamped with
        // id 1, chained after the record for the current snapshot.
        if (!(snapshot instanceof RootSnapshot)) {
            timestampedFloat.next = new TimestampedFloat(f, 1L);
        }
        this.currentRecord = timestampedFloat;
    }

    @Override
    public final EqualityChecker getPolicy() {
        return VariantPolicy.EQUALITY_POLICY;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return this.currentRecord;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        float currentValue = ((TimestampedFloat) current).value4;
        float appliedValue = ((TimestampedFloat) applied).value4;
        // Concurrent writes merge only when both sides stored the same float; otherwise null is
        // returned. Float == makes 0.0 and -0.0 merge, while two NaN writes never do.
        if (currentValue == appliedValue) {
            return current;
        }
        return null;
    }

    public final float getFloatValue() {
        return ((TimestampedFloat) SnapshotSystem.readRecord(this.currentRecord, this)).value4;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(((TimestampedFloat) SnapshotSystem.readRecord(this.currentRecord, this)).value4);
    }

    public final void setFloatValue(float f) {
        TimestampedFloat head = (TimestampedFloat) this.currentRecord;
        TimestampedFloat latest = (TimestampedFloat) SnapshotSystem.currentRecord(head);
        // Writing the value that is already visible does nothing and sends no notification; NaN
        // never equals itself, so writing NaN always goes through.
        if (latest.value4 == f) {
            return;
        }
        TimestampedFloat first = this.currentRecord;
        SnapshotHandle snapshot;
        synchronized (SnapshotSystem.LOCK) {
            snapshot = SnapshotSystem.currentSnapshot();
            TimestampedFloat writable = (TimestampedFloat) SnapshotSystem.writableRecord(first, this, snapshot, latest);
            writable.value4 = f;
        }
        SnapshotSystem.notifyWrite(snapshot, this);
    }

    @Override
    public final void prependRecord(StateRecordBase stateRecordBase) {
        this.currentRecord = (TimestampedFloat) stateRecordBase;
    }

    @Override
    public final void setValue(Object obj) {
        // A value that is not a Number throws ClassCastException.
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        TimestampedFloat timestampedFloat = (TimestampedFloat) SnapshotSystem.currentRecord(this.currentRecord);
        return "MutableFloatState(value=" + timestampedFloat.value4 + ")@" + hashCode();
    }
}
