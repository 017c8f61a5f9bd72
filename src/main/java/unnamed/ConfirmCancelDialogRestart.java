package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of MessengerComposables.ConfirmCancelDialog: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ConfirmCancelDialogRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList sections;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final boolean z;
    public final int changed;
    public final int defaults;

    public ConfirmCancelDialogRestart(ItemList sections, Function0 onConfirm, Function0 onCancel, Modifier modifier, boolean z, int changed, int defaults) {
        super(2);
        this.sections = sections;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.z = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MessengerComposables.ConfirmCancelDialog(sections, onConfirm, onCancel, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
