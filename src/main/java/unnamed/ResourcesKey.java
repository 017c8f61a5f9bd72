package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Android composition locals under the names the screens read them by, each handed on to the
 * Compose UI local of the same job: the context, its resources, the configuration and the view.
 */
public final class ResourcesKey {
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT =
            AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> CONTEXT = LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal<Context> localContext = LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal<Context> context = LOCAL_CONTEXT;

    public static final ProvidableCompositionLocal<Resources> LOCAL_RESOURCES =
            AndroidCompositionLocals_androidKt.getLocalResources();
    public static final ProvidableCompositionLocal<Resources> RESOURCES = LOCAL_RESOURCES;
    public static final ProvidableCompositionLocal<Resources> RESOURCES_KEY = LOCAL_RESOURCES;
    public static final ProvidableCompositionLocal<Resources> resources = LOCAL_RESOURCES;
    public static final ProvidableCompositionLocal<Resources> localResources = LOCAL_RESOURCES;
    public static final ProvidableCompositionLocal<Resources> local = LOCAL_RESOURCES;
    public static final ProvidableCompositionLocal<Resources> c = LOCAL_RESOURCES;

    public static final ProvidableCompositionLocal<Configuration> CONFIGURATION =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
    /** Read before the resources, so that they are read again when the configuration changes. */
    public static final ProvidableCompositionLocal<Configuration> LOCAL_KEY = CONFIGURATION;

    public static final ProvidableCompositionLocal<View> VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal<View> localView = VIEW;

    private ResourcesKey() {
    }
}
