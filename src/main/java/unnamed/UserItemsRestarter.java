package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of QrCodeUtils.UserItemsTitle (case 17): when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its changed
 * flags marked as forced (updateChangedFlags(changed | 1)). The last flag is kept as the call site
 * passes it; the title takes no such argument.
 */
public final class UserItemsRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final ItemList userItem;
    public final ComposableLambdaBody showDialog;
    public final Function1 dismissDialog;
    public final Modifier modifier;
    public final boolean flag;

    public UserItemsRestarter(int changed, int caseId, ItemList userItem, ComposableLambdaBody showDialog, Function1 dismissDialog,
            Modifier modifier, boolean flag) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.userItem = userItem;
        this.showDialog = showDialog;
        this.dismissDialog = dismissDialog;
        this.modifier = modifier;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 17) {
            QrCodeUtils.UserItemsTitle(userItem, showDialog, dismissDialog, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("UserItemsRestarter: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
