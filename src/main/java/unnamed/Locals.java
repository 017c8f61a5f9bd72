/*
 * Gathers Compose UI and Android composition locals as static fields so Java code can read them by
 * fixed names; each field is fetched once when the class loads, and the two upper-case names point
 * at the same local as their lower-case twins.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;

/**
 * Compose UI composition locals under the names these files read them by, each handed on to the
 * local of the same job.
 */
public final class Locals {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LOCAL_DENSITY = density;

    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = layoutDirection;

    public static final ProvidableCompositionLocal windowInfo = CompositionLocalsKt.getLocalWindowInfo();

    public static final ProvidableCompositionLocal viewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();

    /**
     * Inspection mode is true while composing inside a preview or inspection tool, hence the
     * field's name.
     */
    public static final ProvidableCompositionLocal previewMode = InspectionModeKt.getLocalInspectionMode();

    public static final ProvidableCompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();

    private Locals() {
    }
}
