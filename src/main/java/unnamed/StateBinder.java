package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The remembered screen state these screens bind by the state's class (the form's counters, the
 * shown dialog, the selection): the state init makes, kept across recreation in the saved instance
 * state (ItemHelpers.rememberSaved, rememberSaveable).
 */
public final class StateBinder {
    private StateBinder() {
    }

    public static Object bind(Class type, Function0 init, Composer composer, int changed) {
        return ItemHelpers.rememberSaved(type, init, composer, changed);
    }
}
