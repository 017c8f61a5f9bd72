package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose UI composition locals under the names these screens read them by, each handed on to
 * the local of the same job.
 */
public final class UiLocals {
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal SCALE = DENSITY;

    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal DIRECTION = layoutDirection;

    public static final ProvidableCompositionLocal windowInfo = CompositionLocalsKt.getLocalWindowInfo();

    public static final ProvidableCompositionLocal localKeyboardController =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private UiLocals() {
    }
}
