package unnamed;

import androidx.compose.material3.ButtonColors;

/**
 * ButtonColors.copy as ProfileSummaryCard calls it for the call chip (colours, container, content,
 * defaults mask): the disabled colours (mask bits 4 and 8) are left as they are. copy has a mangled
 * JVM name (its Color parameters are value classes); it keeps each Color.Unspecified argument's
 * colour from the original, so Unspecified is passed for a defaulted one.
 */
public final class ChipColors {
    private static final java.lang.invoke.MethodType COPY = java.lang.invoke.MethodType.methodType(ButtonColors.class,
            ButtonColors.class, long.class, long.class, long.class, long.class, int.class, Object.class);

    private ChipColors() {
    }

    public static ButtonColors copy(ButtonColors colors, long containerColor, long contentColor, int defaults) {
        return (ButtonColors) ComposableCalls.invoke(ButtonColors.class, "copy-jRlVdoo$default", COPY, colors, containerColor,
                contentColor, ColorStop.UNSPECIFIED, ColorStop.UNSPECIFIED, defaults, null);
    }
}
