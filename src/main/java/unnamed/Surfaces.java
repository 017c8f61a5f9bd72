package unnamed;

import androidx.compose.foundation.BorderStroke;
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
}
