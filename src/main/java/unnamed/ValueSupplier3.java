/*
 * Function0 that reads a value from a StateOwner. Even kinds from 0 to 8 return the value of the
 * owner's state as a MutableState. Odd kinds, and any kind outside 0 to 8, return
 * owner.currentValue().
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier3 implements Function0 {
    public final int kind;
    public final StateOwner owner;

    public ValueSupplier3(StateOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StateOwner owner = this.owner;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if state is not a MutableState.
                return ((MutableState) owner.state).getValue();
            case 1:
                return owner.currentValue();
            case 2:
                return ((MutableState) owner.state).getValue();
            case 3:
                return owner.currentValue();
            case 4:
                return ((MutableState) owner.state).getValue();
            case 5:
                return owner.currentValue();
            case 6:
                return ((MutableState) owner.state).getValue();
            case 7:
                return owner.currentValue();
            case 8:
                return ((MutableState) owner.state).getValue();
            default:
                return owner.currentValue();
        }
    }
}
