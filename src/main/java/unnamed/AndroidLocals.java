package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Android composition locals (context, resources, view) under the names the screens read
 * them by, each handed on to the Compose UI local of the same job.
 */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal context = localContext;
    public static final ProvidableCompositionLocal CONTEXT = localContext;
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = localContext;

    public static final ProvidableCompositionLocal localResources = AndroidCompositionLocals_androidKt.getLocalResources();
    public static final ProvidableCompositionLocal RESOURCES = localResources;
    public static final ProvidableCompositionLocal LOCAL_RESOURCES = localResources;

    public static final ProvidableCompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidLocals() {
    }
}
