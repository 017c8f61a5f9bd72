package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable for the screens' Java composables. */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    /**
     * The value that init gives, of the given type, remembered in the composition and kept in the
     * saved instance state (the automatic saver), so a recreated screen keeps it.
     */
    public static Object rememberSaveable(Class type, Function0 init, Composer composer, int changed) {
        return type.cast(RememberSaveableKt.rememberSaveable(new Object[0], init, composer, 0));
    }
}
