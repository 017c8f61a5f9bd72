package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of LazyItemProvider.bindItem: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ItemUpdateBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final LazyItemProvider owner;
    public final int index;
    public final Object key;
    public final int changed;
    public final int caseId;

    public ItemUpdateBlock(LazyItemProvider owner, int index, Object key, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        owner.bindItem(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
