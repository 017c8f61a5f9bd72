package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that holds the app's margins and gutters (ResponsiveDimens); a screen
 * that provides none gets ResponsiveDimens.DEFAULT.
 */
public final class ResponsiveDimensProvider {
    public static final ProvidableCompositionLocal LOCAL_DIMENS =
            CompositionLocalKt.staticCompositionLocalOf(() -> ResponsiveDimens.DEFAULT);

    private ResponsiveDimensProvider() {
    }

    /** The margins and gutters provided at this point of the composition. */
    public static ResponsiveDimens current(Composer composer) {
        return (ResponsiveDimens) composer.consume(LOCAL_DIMENS);
    }

    /** The same as current. */
    public static ResponsiveDimens resolve(Composer composer) {
        return current(composer);
    }
}
