package unnamed;

import java.util.LinkedHashSet;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that hands a selection to its listener. Kind 3 is the share sheet's share button
 * (ContactShareUtils.ContactShareSheet): it passes the ids picked in the contact list to onShare,
 * as a copy, so later changes to the remembered selection set do not reach the listener.
 */
public final class SelectionCallbackLambda implements Function0<Unit> {
    public final Function1 listener;
    public final SnapshotStateSet selection;
    public final int kind;

    public SelectionCallbackLambda(Function1 listener, SnapshotStateSet selection, int kind) {
        this.listener = listener;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 3:
                this.listener.invoke(new LinkedHashSet<>(this.selection));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionCallbackLambda kind " + this.kind);
        }
    }
}
