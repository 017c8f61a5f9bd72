package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The system back handler of a composable screen (activity-compose's BackHandler), for the files
 * that call it with their composer in hand.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    /** While enabled, a back press runs onBack instead of the activity's default back. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
