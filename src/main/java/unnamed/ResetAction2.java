/*
 * Zero-argument action that resets an integer state to 0, with the mode picked by constructor
 * argument order. Built as (MutableState, MutableIntValue), it is mode 0: it clears the flag state
 * to null and zeroes the target. Built as (MutableIntValue, MutableState), it is mode 1: it zeroes
 * the target only while the flag value is not an ActiveState, including null.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetAction2 implements Function0 {

    public final int state;
    public final MutableState flagState;
    public final MutableIntValue target;

    public ResetAction2(MutableState mutableState, MutableIntValue mutableIntState) {
        this.state = 0;
        this.flagState = mutableState;
        this.target = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (state) {
            case 0 -> {
                flagState.setValue(null);
                target.updateValue(0);
            }
            default -> {
                if (!((ViewState) flagState.getValue() instanceof ActiveState)) {
                    target.updateValue(0);
                }
            }
        }

        return UnitResult.INSTANCE;
    }

    public ResetAction2(MutableIntValue mutableIntState, MutableState mutableState) {
        this.state = 1;
        this.target = mutableIntState;
        this.flagState = mutableState;
    }
}
