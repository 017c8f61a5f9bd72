/*
 * Holds one int as a chain of snapshot records headed by current, read through SnapshotSystem so
 * that each snapshot sees its own value. A write takes SnapshotSystem.lock to get a writable
 * record, then applies the current snapshot. combine decides whether two concurrent writes can be
 * merged.
 */
package unnamed;

/**
 * Snapshot-backed mutable int state.
 */
public abstract class MutableIntState extends BitFlagState implements MutableFlag, TextLayoutProvider, ValueState {
    public TimestampedValue current;

    /**
     * Creates a MutableIntState with the given [value].
     */
    public MutableIntState(int value)  {
        Snapshot snapshot = SnapshotSystem.currentSnapshot();
        TimestampedValue mutableIntState = new TimestampedValue(snapshot.getId(), value);
        // Outside the global snapshot, a second record tagged with id 1 carries the same starting
        // value in the chain.
        if (!(snapshot instanceof GlobalSnapshot)) {
            mutableIntState.next = new TimestampedValue(1L, value);
        }

        this.current = mutableIntState;
    }

    @Override
    public final EqualityChecker getPolicy() {
        return VariantPolicy.STRUCTURAL_EQUALITY;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return this.current;
    }

    @Override
    public final StateRecordBase combine(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        // Two snapshots that wrote the same int merge to current; differing values give null, and
        // previous is never consulted.
        if (((TimestampedValue)current).count == ((TimestampedValue)applied).count) {
            return current;
        } else {
            return null;
        }
    }

    public final int getIntValue() {
        // readableFor passes this state along with the record, whereas the readable calls in
        // updateValue and toString do not.
        return ((TimestampedValue)SnapshotSystem.readableFor(this.current, this)).count;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void updateValue(int value) {
        TimestampedValue current = (TimestampedValue)SnapshotSystem.readable(this.current);
        // An equal value returns early, so no writable record is made and apply is not called.
        if (current.count != value) {
            TimestampedValue newRecord = this.current;
            Snapshot snapshot;
            synchronized(SnapshotSystem.lock) {
                snapshot = SnapshotSystem.currentSnapshot();
                ((TimestampedValue)SnapshotSystem.writable(newRecord, this, snapshot, current)).count = value;
            }

            // apply runs only after the lock has been released.
            SnapshotSystem.apply(snapshot, this);
        }
    }

    @Override
    public final void setFirstRecord(StateRecordBase value) {
        this.current = (TimestampedValue)value;
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed with intValue, so 2.9 stores 2; a value that is not
        // a Number throws ClassCastException.
        this.updateValue(((Number)value).intValue());
    }

    @Override
    public final String toString() {
        int currValue = ((TimestampedValue)SnapshotSystem.readable(this.current)).count;
        return Concat.ofInts(currValue, this.hashCode(), "MutableIntState(value=", ")@");
    }
}
