package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/**
 * Whether the composition is drawn as a preview (in the IDE's inspection mode) rather than on a
 * device: compose ui's LocalInspectionMode, under the name the app theme reads it by.
 */
public final class PreviewModeLocal {
    public static final ProvidableCompositionLocal LOCAL = InspectionModeKt.getLocalInspectionMode();

    private PreviewModeLocal() {
    }
}
