package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposeUtils.showDeleteAccountDialog, ComposeUtils.showSuspendAccountDialog:
 * when its recompose scope is invalidated, Compose calls it and it runs the same composable again
 * with the arguments it captured, its changed flags marked as forced (updateChangedFlags(changed |
 * 1)).
 */
public final class AccountDialogRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ApiClient account;
    public final Function0 callback2;
    public final int changed;
    public final int caseId;

    public AccountDialogRestart(ApiClient account, Function0 callback2, int changed, int caseId) {
        super(2);
        this.account = account;
        this.callback2 = callback2;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 1) {
            ComposeUtils.showDeleteAccountDialog(account, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 0) {
            ComposeUtils.showSuspendAccountDialog(account, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("AccountDialogRestart: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
