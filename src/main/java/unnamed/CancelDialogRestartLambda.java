package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ContactsListFragment.showCancelConfirmDialog: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CancelDialogRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ContactsListFragment owner;
    public final String name;
    public final boolean loading;
    public final Action onConfirm;
    public final Action onDismiss;
    public final int changed;
    public final int caseId;

    public CancelDialogRestartLambda(ContactsListFragment owner, String name, boolean loading, Action onConfirm, Action onDismiss, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.name = name;
        this.loading = loading;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        owner.showCancelConfirmDialog(name, loading, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
