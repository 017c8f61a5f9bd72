package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of WishListEditorFragment.showBanner: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class BannerLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final WishListEditorFragment owner;
    public final String label;
    public final String key;
    public final Function0 onDismiss;
    public final int changed;
    public final int caseId;

    public BannerLambda(WishListEditorFragment owner, String label, String key, Function0 onDismiss, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.label = label;
        this.key = key;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        owner.showBanner(label, key, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
