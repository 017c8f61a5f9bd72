/*
 * Base for versioned state records, each holding a snapshot id and a link to the next record.
 */
package unnamed;

public abstract class StateRecordBase {
    public long snapshotId;
    public StateRecordBase next;

    public StateRecordBase(long j) {
        this.snapshotId = j;
    }

    public abstract void copyFrom(StateRecordBase stateRecordBase);

    public abstract StateRecordBase newInstance();

    public StateRecordBase withValue(long j) {
        // The fresh record gets only the new id; its contents still need copyFrom.
        StateRecordBase newInstance = newInstance();
        newInstance.snapshotId = j;
        return newInstance;
    }
}
