package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable as the compiled screens call it: (changed flags, init, composer, inputs). The
 * value init builds is remembered and kept across configuration changes and process death by the
 * saveable state registry; a change in any input builds it again.
 */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(int changed, Function0 init, Composer composer, Object... inputs) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** The same, with the value built by a ValueSupplier. */
    public static Object rememberSaveable(int changed, ValueSupplier init, Composer composer, Object... inputs) {
        return rememberSaveable(changed, (Function0) init::get, composer, inputs);
    }
}
