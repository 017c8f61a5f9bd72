package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ChildWishlistDetailFragment.renderState, GiftRulesFragment.content: when its
 * recompose scope is invalidated, Compose calls it and it runs the same composable again with the
 * arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ComposeRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int changed;
    public final int caseId;
    public final WishlistState state;
    public final int arity;

    public ComposeRestartLambda(int changed, int caseId, ChildWishlistDetailFragment owner, WishlistState state) {
        super(2);
        this.owner = owner;
        this.changed = changed;
        this.caseId = caseId;
        this.state = state;
        this.arity = 4;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (arity == 4 && caseId == 2 && owner instanceof ChildWishlistDetailFragment) {
            ((ChildWishlistDetailFragment) owner).renderState(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("ComposeRestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
