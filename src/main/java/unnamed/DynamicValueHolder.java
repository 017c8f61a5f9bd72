/*
 * A Mapper that ignores its input and returns the current value of the wrapped state, so each map
 * call reads that state again. Two holders are equal only when they wrap the very same state
 * object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements Mapper {
    public final MutableState state;

    public DynamicValueHolder(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object map(Updater pointerInputContext) {
        // The cast requires the wrapped state to be a SnapshotState; any other MutableState makes
        // this call throw ClassCastException.
        return ((SnapshotState) this.state).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        // Compares references, so holders of two distinct states with equal values are not equal.
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
