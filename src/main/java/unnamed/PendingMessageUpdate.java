/*
 * Keeps the eight values a pending-card composable was last called with, and invoke replays that
 * exact call on the composer Compose passes in, so nothing is recomputed between the two runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of PendingParentCards.showPendingMessage: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PendingMessageUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String requesterParentName;
    public final ChildData child;
    public final String inviterParentName;
    public final String inviterPhone;
    public final ParentRelation inviterRelation;
    public final int additionalChildCount;
    public final Listener listener;
    /**
     * The caller's original change mask, not the dirty mask the composable builds from its
     * arguments; invoke sets its lowest bit before passing it on.
     */
    public final int changed;

    public PendingMessageUpdate(String requesterParentName, ChildData child, String inviterParentName, String inviterPhone, ParentRelation inviterRelation, int additionalChildCount, Listener listener, int changed) {
        // Arity 2 matches Function2: a Composer and an Integer.
        super(2);
        this.requesterParentName = requesterParentName;
        this.child = child;
        this.inviterParentName = inviterParentName;
        this.inviterPhone = inviterPhone;
        this.inviterRelation = inviterRelation;
        this.additionalChildCount = additionalChildCount;
        this.listener = listener;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored; only the composer is passed on to the replayed call.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // With changed 0, updateChangedFlags receives 1; with changed 6, it receives 7.
        PendingParentCards.showPendingMessage(requesterParentName, child, inviterParentName, inviterPhone, inviterRelation, additionalChildCount, listener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
