package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor under another name the compiled code reads it by. */
public final class ContentColors {
    public static final ProvidableCompositionLocal LOCAL = LocalContentColor.local;

    private ContentColors() {
    }

    /** The current content colour (packed), as the profile card reads it. */
    public static long current(androidx.compose.runtime.Composer composer) {
        return ColorStop.unbox(composer.consume(LOCAL));
    }
}
