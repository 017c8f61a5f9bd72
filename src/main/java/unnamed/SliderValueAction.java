/*
 * One `Function1` performs one of four slider-state updates, chosen by `kind`. Kind 0 forwards a
 * raw value, kind 1 stores a packed point's X and Y, kind 2 clamps the value to the range and
 * reports whether it changed, and any other kind resets the value to 0 and runs `pendingUpdate`.
 * The three-argument constructor always selects kind 1 and keeps neither `density` nor
 * `mutableState`.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SliderValueAction implements Function1 {
    public final ViewModelState state;
    public final int kind;

    public SliderValueAction(Density density, ViewModelState state, MutableState mutableState) {
        this.kind = 1;
        this.state = state;
    }


    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Float newValue = (Float) arg;
                float floatValue = newValue;
                Function1 valueListener = state.valueListener;
                // When a `valueListener` is set, it receives the value and `state` is not written
                // here; only without a listener is `setValue` called.
                if (valueListener != null) {
                    valueListener.invoke(newValue);
                } else {
                    state.setValue(floatValue);
                }

                return Unit.INSTANCE;

            case 1:
                PackedPoint point = (PackedPoint) arg;

                long current = point.packedValue;
                int topLeftX = (int) (current >> 32);  // 获取高 32 位作为 X 坐标

                state.xState.setValue(topLeftX);  // 将 X 坐标设置到状态中

                // Low 32 bits give Y. Example: packed 0x0000000500000007 gives X = 5 and Y = 7.
                int topLeftY = (int) (point.packedValue & 0xFFFFFFFFL);

                state.yState.setValue(topLeftY);

                return Unit.INSTANCE;

            case 2:
                Float value = (Float) arg;
                // Example: with a range of 0..10, input 12 becomes 10. If the current value is
                // already 10, nothing is written, `callback` does not run, and false is returned.
                float coercedValue = Queries.coerceIn(value.floatValue(), state.range.min, state.range.max);
                boolean valueChanged = coercedValue != state.getValue();

                if (valueChanged) {
                    boolean valueDiffers = coercedValue != state.getValue();

                    if (valueDiffers) {
                        Function1 listener = state.valueListener;
                        if (listener != null) {
                            listener.invoke(coercedValue);
                        } else {
                            state.setValue(coercedValue);
                        }
                    }

                    // `callback` runs once per actual change, whether the listener or `setValue`
                    // applied it.
                    Function0 callback = state.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                // Unlike the other kinds, this one returns a Boolean instead of `Unit`.
                return valueChanged;

            default:
                Offset selectorOffset = (Offset) arg;
                // The offset argument is not read; the value is reset to 0 before `pendingUpdate`
                // runs.
                state.setRawValue(0.0F);
                state.pendingUpdate.run();
                return Unit.INSTANCE;

        }


    }

    public SliderValueAction(ViewModelState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
