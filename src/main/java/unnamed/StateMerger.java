/*
 * Contract for a holder whose state record can be read, replaced, and merged from three records.
 */
package unnamed;

public interface StateMerger {
    StateRecordBase getState();
    void setState(StateRecordBase stateRecordBase);
    StateRecordBase merge(StateRecordBase stateRecordBase, StateRecordBase stateRecordBase2, StateRecordBase stateRecordBase3);
}
