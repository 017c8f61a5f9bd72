/*
 * Keeps a value in two Compose snapshot states, both started at the constructor's value. getValue
 * and setValue touch only valueState, so getSecondaryValue keeps returning the initial value here;
 * initialize and release do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class MutableStateHolder extends BaseDao {
    public final State secondaryState;
    public final State valueState;

    public MutableStateHolder(Object initialValue) {
        super(9);
        // With the structural equality policy, writing a value equal by equals to the current one
        // does not count as a change.
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return ((MutableState) this.valueState).getValue();
    }

    @Override
    public final void initialize(StateListener listener) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setValue(Object value) {
        ((MutableState) this.valueState).setValue(value);
    }

    @Override
    public final Object getSecondaryValue() {
        return ((MutableState) this.secondaryState).getValue();
    }
}
