/*
 * A Compose modifier element that carries two snapshot states: value, which starts from the
 * constructor argument, and isLoading, which starts false. then combines it with another modifier
 * through LayoutUtils, foldOut applies the operation to this element once, and any tests only this
 * element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ObservableFlag implements ModifierElement {
    public final MutableState value;
    public final MutableState isLoading;

    public ObservableFlag(boolean initialValue) {
        this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue);
        this.isLoading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final Object foldIn(Density density, Object accumulator) {
        // The accumulator and density are ignored, and this element itself is returned.
        return this;
    }

    @Override
    public final Object foldOut(SuspendFunction2 operation, Object zero) {
        return operation.invoke(zero, this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return LayoutUtils.combineModifiers(this, other);
    }

    @Override
    public final boolean any(Function1 yt) {
        // The predicate sees only this element, and its Boolean result is unboxed.
        return (Boolean) yt.invoke(this);
    }
}
