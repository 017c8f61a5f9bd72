/*
 * Callback that stores a Boolean into a Compose MutableIntState as 1 for true and 0 for false,
 * then returns Unit so it can serve as a Kotlin Function1. The constructor fixes the target state
 * and a variant number. invoke casts its argument to Boolean, converts it, and writes it to that
 * state.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    /**
     * Selects a switch branch in invoke. Every branch, including the default for values outside 0
     * to 10, does the same write, so the variant changes nothing observable here.
     */
    public final int variant;
    public final MutableIntState state;

    public BooleanStateSetter(MutableIntState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        MutableIntState mutableIntState = state;
        // A non-Boolean argument throws ClassCastException and a null argument fails on unboxing;
        // true becomes 1 and false becomes 0.
        int intValue = ((Boolean) value).booleanValue() ? 1 : 0;
        switch (variant) {
            case 0:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 1:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 2:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 3:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 4:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 5:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 6:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 7:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 8:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 9:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 10:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            default:
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
