package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

/**
 * Restart lambda of QuizUiKt.selectableAnswers: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SelectableAnswersLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final SnapshotStateSet stateSet;
    public final ItemList itemList;
    public final boolean z;
    public final Modifier modifier2;
    public final boolean z2;
    public final int changed;

    public SelectableAnswersLambda(SnapshotStateSet stateSet, ItemList itemList, boolean z, Modifier modifier2, boolean z2, int changed) {
        super(2);
        this.stateSet = stateSet;
        this.itemList = itemList;
        this.z = z;
        this.modifier2 = modifier2;
        this.z2 = z2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizUiKt.selectableAnswers(stateSet, itemList, z, modifier2, z2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
