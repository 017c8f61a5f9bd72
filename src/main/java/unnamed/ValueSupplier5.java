/*
 * Supplies values from one Compose MutableState, with the index choosing what to do. Most indexes
 * return the current value cast to an expected type. Indexes 7 and 9 wrap a stored function in a
 * new holder on each call, 8 invokes a stored Function0, and 5 writes EmptyValues.DEFAULT instead
 * of reading.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 implements Function0 {
    public final int index;
    public final MutableState source;

    public ValueSupplier5(MutableState source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (index) {
            case 0: {
                // A null value throws NullPointerException when it is unboxed for
                // Character.valueOf; index 6 does the same for Boolean.
                Character character = (Character) source.getValue();
                return Character.valueOf(character);
            }
            case 1: {
                return (Holder) source.getValue();
            }
            case 2: {
                return (DetailState) source.getValue();
            }
            case 3: {
                // Only this index checks source itself for null, and returns null in that case.
                return source != null ? (List) source.getValue() : result;
            }
            case 4: {
                return (SplitVisibilitySettings) source.getValue();
            }
            case 5: {
                source.setValue(EmptyValues.DEFAULT);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean flag = (Boolean) source.getValue();
                return Boolean.valueOf(flag);
            }
            case 7: {
                return new CallbackHolder((Function1) source.getValue());
            }
            case 8: {
                return (LayoutCoordinatesLike) ((Function0) source.getValue()).invoke();
            }
            case 9: {
                return new ListenerHolder((Function1) source.getValue());
            }
        }
        // Indexes outside 0 to 9 read an ItemsSource that must be non-null. A null value goes to
        // StateErrors.illegalState and Failure.raise, and result stays null.
        ItemsSource value = (ItemsSource) source.getValue();
        if (value != null) {
            result = value;
        } else {
            StateErrors.illegalState("Required value was null.");
            Failure.raise();
        }
        return result;
    }
}
