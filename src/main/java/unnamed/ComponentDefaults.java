package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComponentDefaults {
    /**
     * Vertical padding of 4 with zero horizontal padding.
     */
    public static final PaddingSpec defaultPadding = ComposeUtilsKt.symmetricPaddingValues(0.0f, 4.0f, 1);
    public static final PaddingSpec iconPadding = new PaddingSpec(16.0f, 8.0f, 16.0f, 8.0f);

    /**
     * The shape is built from the current theme colours, so it follows theme changes.
     */
    public static ShapeStyle rememberShape(Composer composer) {
        return ShapeStyles.create(((ThemeBundle) composer.consume(du7.a)).colors.p, composer, 2);
    }
}
