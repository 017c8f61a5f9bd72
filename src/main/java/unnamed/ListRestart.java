package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of WishlistScreens.renderItems (case 6) and WishlistScreens.renderContent (case 14):
 * when its recompose scope is invalidated, Compose calls it and it runs the same composable again
 * with the arguments it captured, its changed flags marked as forced (updateChangedFlags(flags | 1)).
 */
public final class ListRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** renderItems: flags, case, items, referenceList, renderedKeys, extraKeys. */
    public ListRestart(int flags, int caseId, ArrayList items, List referenceList, Set renderedKeys, Set extraKeys) {
        super(2);
        this.flags = flags;
        this.caseId = caseId;
        this.first = items;
        this.second = referenceList;
        this.third = renderedKeys;
        this.fourth = extraKeys;
    }

    /** renderContent: registry, onReorder, onEdit, modifier, flags, case. */
    public ListRestart(ItemRegistry registry, Invokable onReorder, Invokable onEdit, Modifier modifier, int flags, int caseId) {
        super(2);
        this.flags = flags;
        this.caseId = caseId;
        this.first = registry;
        this.second = onReorder;
        this.third = onEdit;
        this.fourth = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        if (caseId == 6) {
            WishlistScreens.renderItems((ArrayList) first, (List) second, (Set) third, (Set) fourth, composer, changed);
        } else if (caseId == 14) {
            WishlistScreens.renderContent((ItemRegistry) first, (Invokable) second, (Invokable) third, (Modifier) fourth, composer,
                    changed);
        } else {
            throw new IllegalStateException("ListRestart: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
