package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeScreens.InviteParentForm: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class FormRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList options;
    public final ItemCallback onItemClick;
    public final ValueCallback labelProvider;
    public final ValueCallback onInvite;
    public final boolean loading;
    public final Modifier modifier;
    public final int changed;

    public FormRestarter(ItemList options, ItemCallback onItemClick, ValueCallback labelProvider, ValueCallback onInvite, boolean loading, Modifier modifier, int changed) {
        super(2);
        this.options = options;
        this.onItemClick = onItemClick;
        this.labelProvider = labelProvider;
        this.onInvite = onInvite;
        this.loading = loading;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeScreens.InviteParentForm(options, onItemClick, labelProvider, onInvite, loading, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
