/*
 * A single Function1 whose kind selects one of several behaviours. Each behaviour writes to, or
 * reads from, the held MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState cf, int k) {
        this.kind = k;
        this.state = cf;
    }

    @Override
    public final Object invoke(Object p9) {
        kotlin.Unit unit = Unit2.INSTANCE;
        MutableState cell = this.state;
        switch (this.kind) {
            case 0: {
                Update update = (Update) p9;
                // Stores selectedValue when the update is selected, and defaultValue otherwise.
                cell.setValue(update.selected ? update.selectedValue : update.defaultValue);
                return unit;
            }
            case 1: {
                List list = (List) p9;
                // Only this kind tolerates a null state; here the list is simply dropped.
                if (cell != null) {
                    cell.setValue(list);
                }
                return unit;
            }
            case 2: {
                LoadResult result = (LoadResult) p9;
                result.getClass();
                // A success stores primary and secondary with a true flag, and a failure stores
                // the source value and the described cause with a false flag. A pending result
                // leaves the state unchanged.
                if (result instanceof LoadSuccess) {
                    LoadSuccess success = (LoadSuccess) result;
                    cell.setValue(new ResultState(success.content().primary(), success.content().secondary(), true));
                } else if (result instanceof LoadFailure) {
                    ErrorInfo error = ((LoadFailure) result).error;
                    cell.setValue(new ResultState(error.source.value, ErrorText.describe(error.cause), false));
                } else if (!(result instanceof LoadPending)) {
                    // Any other result type reaches noWhenBranchMatched, and the return value
                    // becomes null.
                    Failures.noWhenBranchMatched();
                    unit = null;
                }
                return unit;
            }
            case 3: {
                ((ResetEvent) p9).getClass();
                cell.setValue(ResultState.EMPTY);
                return unit;
            }
            case 4: {
                cell.setValue((ContentReader) p9);
                return unit;
            }
            case 5: {
                Float value = (Float) p9;
                value.getClass();
                // The state holds a float-to-number function, and the input is passed through it
                // and returned as a float.
                return ((Number) ((Function1) cell.getValue()).invoke(value)).floatValue();
            }
            // Every kind other than 0 to 5 hands the offset to the function stored in the state.
            default: {
                Offset offset = (Offset) p9;
                ((Function1) cell.getValue()).accept(offset);
                return unit;
            }
        }
    }
}
