/*
 * A three-argument function object that holds a kind and a target and dispatches on the kind when
 * invoked.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function3;


public final class DispatchFunction4 implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * The switch has only its default branch, so every call throws IllegalStateException naming
     * the kind, whatever the arguments and target.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            default: {
                throw new IllegalStateException("DispatchFunction4 kind " + kind);
            }
        }
    }

    public DispatchFunction4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
