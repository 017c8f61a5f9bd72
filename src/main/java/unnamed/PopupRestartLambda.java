package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of SettingsComposables.renderPopup: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PopupRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final LabeledItem item;
    public final SettingsState state;
    public final Function1 onColorPicked;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public PopupRestartLambda(LabeledItem item, SettingsState state, Function1 onColorPicked, Modifier modifier, int changed, int caseId) {
        super(2);
        this.item = item;
        this.state = state;
        this.onColorPicked = onColorPicked;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.renderPopup(item, state, onColorPicked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
