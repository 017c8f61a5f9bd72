package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of PendingParentCards.showPendingRequestCard: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PendingRequestUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String requesterParentName;
    public final ChildData child;
    public final String inviterParentName;
    public final String inviterPhone;
    public final Gender inviterGender;
    public final ParentRelation inviterRelation;
    public final ItemList children;
    public final Function1 onSend;
    public final Function0 onDecline;
    public final Listener listener;
    public final Modifier modifier;
    public final boolean loading;
    public final int changed;

    public PendingRequestUpdate(String requesterParentName, ChildData child, String inviterParentName, String inviterPhone, Gender inviterGender, ParentRelation inviterRelation, ItemList children, Function1 onSend, Function0 onDecline, Listener listener, Modifier modifier, boolean loading, int changed) {
        super(2);
        this.requesterParentName = requesterParentName;
        this.child = child;
        this.inviterParentName = inviterParentName;
        this.inviterPhone = inviterPhone;
        this.inviterGender = inviterGender;
        this.inviterRelation = inviterRelation;
        this.children = children;
        this.onSend = onSend;
        this.onDecline = onDecline;
        this.listener = listener;
        this.modifier = modifier;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PendingParentCards.showPendingRequestCard(requesterParentName, child, inviterParentName, inviterPhone, inviterGender, inviterRelation, children, onSend, onDecline, listener, modifier, loading, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
