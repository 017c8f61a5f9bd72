/*
 * Holds the owner and every argument of one ComposeHelper.Toolbar call, including the defaults
 * mask, so that a restart repeats that exact call on the same instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeHelper.Toolbar: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ToolbarRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Toolbar is an instance method, so the restart has to call it on the ComposeHelper that first
     * ran it.
     */
    public final ComposeHelper owner;
    public final boolean z;
    public final boolean z2;
    public final MutableInteractionSource channelHolder;
    public final Modifier modifier2;
    public final ComponentColors componentColors;
    public final ColorPalette colorScheme;
    public final float f;
    public final float f2;
    public final int changed;
    /**
     * Passed back unchanged, unlike changed, so parameters that took their default values in the
     * first call take them again on restart.
     */
    public final int defaults;

    public ToolbarRestart(ComposeHelper owner, boolean z, boolean z2, MutableInteractionSource channelHolder, Modifier modifier2, ComponentColors componentColors, ColorPalette colorScheme, float f, float f2, int changed, int defaults) {
        super(2);
        this.owner = owner;
        this.z = z;
        this.z2 = z2;
        this.channelHolder = channelHolder;
        this.modifier2 = modifier2;
        this.componentColors = componentColors;
        this.colorScheme = colorScheme;
        this.f = f;
        this.f2 = f2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the body to run rather than skip; the Integer argument Compose
        // passes is not used.
        owner.Toolbar(z, z2, channelHolder, modifier2, componentColors, colorScheme, f, f2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
