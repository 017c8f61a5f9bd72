package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodType;

/**
 * material3's Surface as the compiled screens call it: (modifier, shape, container colour,
 * content colour, tonal elevation, shadow elevation, border, content, composer, changed,
 * defaults). Surface's name is mangled, so it is called through ComposableCalls.
 */
public final class Surfaces {
    private static final MethodType SURFACE = MethodType.methodType(void.class, Modifier.class, Shape.class, long.class,
            long.class, float.class, float.class, BorderStroke.class, kotlin.jvm.functions.Function2.class, Composer.class,
            int.class, int.class);

    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        ComposableCalls.invoke(SurfaceKt.class, "Surface-T9BRK9s", SURFACE, modifier, shape, color, contentColor,
                tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * The short form the screens' roots emit: (container colour, content colour, content window
     * insets, content, composer, changed, defaults), where defaults bits 1, 2 and 4 leave the
     * colour, the content colour and the insets to their defaults (Surface's own: the theme's
     * surface colour and the colour contentColorFor gives it; no insets). Given insets pad the
     * surface by them (ComposeContentLambda5 passes an empty WindowInsets in that slot). Shape,
     * elevations and border always keep their defaults; the change mask is passed as unknown (0),
     * so Surface compares every argument.
     */
    public static void surface(long color, long contentColor, Object insets, Object content, Composer composer, int changed,
            int defaults) {
        Modifier modifier = (defaults & 4) == 0 && insets != null
                ? WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, (WindowInsets) insets) : null;
        int surfaceDefaults = 0x72 | (modifier == null ? 1 : 0) | ((defaults & 1) != 0 ? 4 : 0) | ((defaults & 2) != 0 ? 8 : 0);
        surface(modifier, null, color, contentColor, 0.0F, 0.0F, null, content, composer, 0, surfaceDefaults);
    }
}
