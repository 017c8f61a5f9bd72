/*
 * A Function1 that writes its argument into a Compose MutableState; kind selects how the argument
 * is read. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetterAction implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueSetterAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LocalDate localDate = (LocalDate) obj;
                // A null date is ignored, so the state keeps its previous date.
                if (localDate != null) {
                    this.state.setValue(localDate);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean value = (Boolean) obj;
                // Unboxing throws NullPointerException on a null Boolean before the state is
                // written.
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                ConflictResponse response = (ConflictResponse) obj;
                // A null response throws; otherwise the response's value is stored as a
                // ConflictChoice.
                response.getClass();
                this.state.setValue((ConflictChoice) response.value);
                return Unit.INSTANCE;
        }
    }
}
