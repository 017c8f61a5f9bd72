/*
 * Holds two shared padding constants built once at class load: one symmetric, and one from four
 * explicit sides of 16, 8, 16 and 8.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class ComponentDefaults {
    public static final PaddingValues defaultPadding = ComposeUtilsKt.symmetricPaddingValues(0.0f, 4.0f, 1);
    public static final PaddingValues iconPadding = FixedQuizState.of(16.0f, 8.0f, 16.0f, 8.0f);
}
