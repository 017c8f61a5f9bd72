/*
 * Snapshot record that pairs a ComposerState with an int version. create and createWithId start a
 * new record sharing this state, under the current snapshot's id or a given one, and assign copies
 * both fields from another record.
 */
package unnamed;

public final class MutableStateRecord extends StateRecordBase {
    public int version;
    public ComposerState state;

    public MutableStateRecord(long id, ComposerState state) {
        super(id);
        this.state = state;
    }

    @Override
    public final void assign(final StateRecordBase state) {
        // Both fields are copied under SnapshotLock.lock; an argument of any other record type
        // makes the cast throw.
        synchronized (SnapshotLock.lock) {
            state.getClass();
            this.state = ((MutableStateRecord) state).state;
            this.version = ((MutableStateRecord) state).version;
        }
    }

    @Override
    public final StateRecordBase create() {
        return new MutableStateRecord(SnapshotKt.currentSnapshot().getId(), this.state);
    }

    @Override
    public final StateRecordBase createWithId(final long id) {
        return new MutableStateRecord(id, this.state);
    }
}
