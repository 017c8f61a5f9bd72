package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ShareIdWelcomeComposables.ShareIdContent: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ShareIdRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList items;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;
    public final int caseId;

    public ShareIdRestartLambda(ItemList items, Function0 onClose, Modifier modifier, int changed, int caseId) {
        super(2);
        this.items = items;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ShareIdWelcomeComposables.ShareIdContent(items, onClose, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
