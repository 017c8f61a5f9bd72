/*
 * Exposes a StateSource as a Compose State: getValue reads the source's mutable state on each
 * call, and isReady reports the source's ready flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class DelegatingStateValue implements State, ReadyFlag {
    public final StateSource source;

    public DelegatingStateValue(StateSource source2) {
        this.source = source2;
    }

    @Override
    public final boolean isReady() {
        return this.source.ready;
    }

    @Override
    public final Object getValue() {
        return ((MutableState) this.source.state).getValue();
    }
}
