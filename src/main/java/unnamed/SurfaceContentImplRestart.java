/*
 * Keeps the arguments of one SurfaceContentImpl call so that Compose can replay that call when its
 * recompose scope restarts. The constructor stores the arguments, and invoke passes them back
 * unchanged together with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of TextFieldLayoutDefaults.SurfaceContentImpl: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SurfaceContentImplRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final ToggleColors textFieldColors;
    public final MutableInteractionSource channelHolder;
    public final Shape thumbShape;
    /**
     * This is the caller's change bitmask for these arguments. invoke sets its lowest bit before
     * passing it through updateChangedFlags.
     */
    public final int changed;

    public SurfaceContentImplRestart(Modifier modifier, boolean checked, boolean enabled, ToggleColors textFieldColors, MutableInteractionSource channelHolder, Shape thumbShape, int changed) {
        // The arity of 2 matches Function2's two parameters: the composer and an Integer that is
        // not read.
        super(2);
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.textFieldColors = textFieldColors;
        this.channelHolder = channelHolder;
        this.thumbShape = thumbShape;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the composer comes from the call. Every other argument is the captured field.
        TextFieldLayoutDefaults.SurfaceContentImpl(modifier, checked, enabled, textFieldColors, channelHolder, thumbShape, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
