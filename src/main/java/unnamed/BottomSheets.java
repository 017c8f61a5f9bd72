package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A modal bottom sheet as the compiled screens show it: its dismiss callback and its content. */
public final class BottomSheets {
    private BottomSheets() {
    }

    public static void show(Function0 onDismiss, Modifier modifier, boolean skipPartiallyExpanded, ComposableLambda content, Composer composer, int changed, int defaults) {
        SchoolPickerParts.schoolSheet(onDismiss, skipPartiallyExpanded, (Function3) content, composer, 0);
    }
}
