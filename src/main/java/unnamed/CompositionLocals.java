package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose UI composition locals under the names the screens read them by, each handed on to the
 * local of the same job, and the providing of values to a content lambda.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal DENSITY = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal localDensity = LOCAL_DENSITY;
    public static final ProvidableCompositionLocal density = LOCAL_DENSITY;

    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal direction = layoutDirection;

    public static final ProvidableCompositionLocal LOCAL_WINDOW_INFO = CompositionLocalsKt.getLocalWindowInfo();

    public static final ProvidableCompositionLocal SAVED_STATE_OWNER =
            AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner();

    public static final ProvidableCompositionLocal LOCAL_BACK_DISPATCHER_OWNER =
            BackPressedDispatcherUtils.LocalOnBackPressedDispatcherOwner;

    /**
     * The completion a host hands to the screens under it (PasswordFragment reads it): run once the
     * screen's work is done (the password set), before the screen closes. A host provides it with
     * provide(LOCAL_OWNER.provides(completion), content, ...); with none provided it reads null and
     * nothing extra runs.
     */
    public static final ProvidableCompositionLocal LOCAL_OWNER = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private CompositionLocals() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
