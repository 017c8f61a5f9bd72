/*
 * Holds the arguments of one regionPicker call so the call can be repeated later with a Composer
 * supplied at invoke time. The constructor captures all nine values and invoke passes them back
 * unchanged, except changedFlags, which is adjusted before each call.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.phonenumbers.Region;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableContentLambda2 implements SuspendFunction2 {
    public final Modifier content;
    public final ItemList modifier;
    public final Region region;
    public final Function1 callbacks;
    public final TextStyle theme;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableContentLambda2(Modifier content, ItemList modifier, Region region, Function1 callbacks, TextStyle theme, boolean enabled, boolean visible, int changedFlags, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.region = region;
        this.callbacks = callbacks;
        this.theme = theme;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be an Integer; it is dereferenced, but its value does not
        // affect the call.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // Bit 0 is set before the update, so changedFlags 6 reaches updateChangedFlags as 7.
        int updatedFlags = Flags.updateChangedFlags(this.changedFlags | 1);
        RegionPickerHelpers.regionPicker(this.content, this.modifier, this.region, this.callbacks, this.theme, this.enabled, this.visible, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
