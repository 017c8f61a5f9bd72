package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's named content colours over the current material3 theme, as the compiled screens read
 * them (packed Color longs).
 */
public final class ContentColor {
    private ContentColor() {
    }

    /** Background of a chosen item (a selected quiz answer): material3's selected-container colour. */
    public static long selectedColor(Composer composer) {
        return ThemeColorReads.secondaryContainer(Theme.current(composer));
    }

    /** Content colour of a highlighted chat row (ComposeUtils3.showLabel): the theme's primary colour. */
    public static long primaryColor(Composer composer) {
        return ThemeColorReads.primary(Theme.current(composer));
    }

    /** Badge colour of a highlighted chat row (ComposeUtils3.showLabel): the theme's secondary colour. */
    public static long secondaryColor(Composer composer) {
        return ThemeColorReads.secondary(Theme.current(composer));
    }

    /** The state-layer alpha of a hovered item in material3 (StateTokens.HoverStateLayerOpacity). */
    private static final float TINT_ALPHA = 0.08F;

    private static final java.lang.invoke.MethodType HORIZONTAL_GRADIENT = java.lang.invoke.MethodType.methodType(
            androidx.compose.ui.graphics.Brush.class, androidx.compose.ui.graphics.Brush.Companion.class, java.util.List.class,
            float.class, float.class, int.class, int.class, Object.class);

    /**
     * Background of the selected chat row (SettingsContent): the selected-container colour fading
     * out across the row, from its start to its end.
     */
    public static androidx.compose.ui.graphics.Brush gradient(Composer composer) {
        long selected = selectedColor(composer);
        java.util.List<androidx.compose.ui.graphics.Color> colors = java.util.Arrays.asList(ColorStop.box(selected),
                ColorStop.box(ColorStop.withAlpha(0.0F, selected)));
        // Brush.horizontalGradient(colors) with its start, end and tile mode left to their defaults
        // (mask 14): its JVM name is mangled, so it is called through ComposableCalls.
        return (androidx.compose.ui.graphics.Brush) ComposableCalls.invoke(androidx.compose.ui.graphics.Brush.Companion.class,
                "horizontalGradient-8A-3gB4$default", HORIZONTAL_GRADIENT, androidx.compose.ui.graphics.Brush.Companion, colors,
                0.0F, 0.0F, 0, 14, null);
    }

    /**
     * Background of an unread chat row (SettingsContent): the given colour as a faint tint, at the
     * alpha of a hovered item's state layer.
     */
    public static long resolve(long color, Composer composer) {
        return ColorStop.withAlpha(TINT_ALPHA, color);
    }
}
