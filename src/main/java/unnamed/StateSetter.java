/*
 * Flow collector that writes each emitted value into a Compose MutableState and returns Unit at
 * once, without suspending. Every kind takes the same path, so kind does not change the effect,
 * and the continuation is unused.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState stateFlow, int kind) {
        this.kind = kind;
        this.state = stateFlow;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int localKind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState stateFlow = this.state;
        switch (localKind) {
            case 0:
                stateFlow.setValue(value);
                return unit;
            case 1:
                stateFlow.setValue(value);
                return unit;
            default:
                stateFlow.setValue(value);
                return unit;
        }
    }
}
