package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodType;

/**
 * material3's circular progress indicator as the compiled screens call it: (changed, defaults,
 * packed colour, composer, modifier), where defaults bits 1, 2 and 4 leave modifier, colour and
 * stroke width to material3's defaults (the track colour and stroke cap are always its defaults);
 * and the vertical divider drawn between the panes of a row, (modifier, thickness, colour,
 * composer, changed[, defaults]).
 */
public final class ProgressIndicators {
    private static final MethodType CIRCULAR = MethodType.methodType(void.class, Modifier.class, long.class, float.class,
            long.class, int.class, Composer.class, int.class, int.class);
    private static final MethodType DIVIDER = MethodType.methodType(void.class, Modifier.class, float.class, long.class,
            Composer.class, int.class, int.class);

    private ProgressIndicators() {
    }

    public static void circular(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ComposableCalls.invoke(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", CIRCULAR,
                modifier, color, 0.0F, 0L, 0, composer, changed, defaults | 4 | 8 | 16);
    }

    public static void spinner(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        circular(changed, defaults, color, composer, modifier);
    }

    public static void indicator(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        circular(changed, defaults, color, composer, modifier);
    }

    public static void draw(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposableCalls.invoke(DividerKt.class, "VerticalDivider-9IZ8Weo", DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    public static void drawSmall(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Dividers.vertical(modifier, thickness, color, composer, changed);
    }
}
