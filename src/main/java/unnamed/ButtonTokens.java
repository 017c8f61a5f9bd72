/*
 * Static button styling values set once at class load: color roles for primary, surface and their
 * content colors, a 0.38 opacity held in two fields, and 40 as the icon size that getIconSize
 * returns.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public abstract class ButtonTokens {

    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final float disabledOpacity;
    public static final ColorRole surfaceColor;
    public static final ColorRole onPrimaryColor;
    public static final float iconSize;
    public static final float disabledOpacityValue;
    public static final ColorRole disabledTextColor;
    public static final ColorRole onSurfaceVariantColor;

    static {
        CornerBasedShape shape = ColorSpec.fiftyDpShape;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        disabledOpacity = 0.38F;
        surfaceColor = ColorRole.Surface;
        onPrimaryColor = ColorRole.OnPrimary;
        iconSize = 40.0F;
        disabledOpacityValue = 0.38F;
        // Disabled text reuses the on-surface role instead of having a role of its own.
        disabledTextColor = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }

    public static float getIconSize() {
        return iconSize;
    }
}
