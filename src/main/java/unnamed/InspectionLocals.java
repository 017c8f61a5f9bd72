package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/**
 * The inspection-mode local (true while a preview or the layout inspector renders the content),
 * handed on to Compose UI's LocalInspectionMode.
 */
public final class InspectionLocals {
    public static final ProvidableCompositionLocal INSPECTION_MODE = InspectionModeKt.getLocalInspectionMode();
    public static final ProvidableCompositionLocal inspectionMode = INSPECTION_MODE;

    private InspectionLocals() {
    }
}
