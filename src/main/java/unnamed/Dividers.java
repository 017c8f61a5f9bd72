package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodType;

/**
 * material3's dividers as the compiled screens call them: (modifier, thickness in dp, packed
 * colour, composer, changed[, defaults]); defaults bits 1, 2 and 4 leave modifier, thickness and
 * colour to material3's defaults.
 */
public final class Dividers {
    private static final MethodType TYPE = MethodType.methodType(void.class, Modifier.class, float.class, long.class,
            Composer.class, int.class, int.class);

    private Dividers() {
    }

    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposableCalls.invoke(DividerKt.class, "HorizontalDivider-9IZ8Weo", TYPE, modifier, thickness, color, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    /** The vertical divider at its default modifier, thickness and colour where the caller passes none. */
    public static void vertical(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        ComposableCalls.invoke(DividerKt.class, "VerticalDivider-9IZ8Weo", TYPE, modifier, thickness, color, composer, changed,
                (modifier == null ? 1 : 0) | (thickness == 0.0F ? 2 : 0) | (color == 0L ? 4 : 0));
    }
}
