/*
 * Stores every argument of one ActionPanels.show call so that call can be replayed later. invoke
 * takes a Composer and an Integer change mask, throws if the mask is null, and calls show again
 * with the stored fields. The fields are set once in the constructor and never change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionPanelLambda implements SuspendFunction2 {
    public final Frame scope;
    public final Rarity item;
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final String subtitle;
    public final Function0 onLongClick;
    public final String tag;

    public ActionPanelLambda(Frame scope, Rarity item, Modifier modifier, String title, boolean enabled, boolean visible, Function0 onClick, String subtitle, Function0 onLongClick, String tag, int changed) {
        this.scope = scope;
        this.item = item;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onLongClick = onLongClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags given to show always come from the constant 196993 through
        // ComposerUtils.updateChangedFlags, not from the second argument, so every replay uses the
        // same mask.
        ActionPanels.show(this.scope, this.item, this.modifier, this.title, this.enabled, this.visible, this.onClick, this.subtitle, this.onLongClick, this.tag, (Composer) composer, ComposerUtils.updateChangedFlags(196993));
        return Unit.INSTANCE;
    }
}
