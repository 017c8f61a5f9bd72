package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty slot marker (Composer.Companion.getEmpty()) under the name the compiled
 * code compares remembered values with: a remembered value equal to it was never stored.
 */
public final class ColorPalette2 {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object defaultSpacing = EMPTY;

    private ColorPalette2() {
    }
}
