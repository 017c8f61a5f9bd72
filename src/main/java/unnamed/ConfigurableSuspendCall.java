/*
 * Holds the arguments of one ComposableViews.content call so it can be run again with a Composer:
 * invoke casts its first argument to Composer, ignores the second, and returns the Unit value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ConfigurableSuspendCall implements SuspendFunction2 {
    public final boolean enabled;
    public final ScreenState state;
    public final Modifier modifier;
    public final ContentColors colors;
    public final TextSpec title;
    public final TextSpec subtitle;
    public final int changed;

    public ConfigurableSuspendCall(boolean z, ScreenState screenState, Modifier modifier2, ContentColors contentColors, TextSpec textSpec, TextSpec textSpec2, int i) {
        this.enabled = z;
        this.state = screenState;
        this.modifier = modifier2;
        this.colors = contentColors;
        this.title = textSpec;
        this.subtitle = textSpec2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags go on with their lowest bit set, e.g. 4 becomes 5, before
        // Flags.updateChangedFlags.
        ComposableViews.content(this.enabled, this.state, this.modifier, this.colors, this.title, this.subtitle, (Composer) obj, Flags.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
