package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of QuizUiKt.answerList: when its recompose scope is invalidated, Compose calls it
 * and it runs the same composable again with the arguments it captured, its changed flags marked
 * as forced (updateChangedFlags(changed | 1)).
 */
public final class AnswerListLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList itemList;
    public final Object selectedIds;
    public final Object correctIds;
    public final Function0 onExplain;
    public final Modifier modifier2;
    public final int changed;
    public final int caseId;

    public AnswerListLambda(ItemList itemList, Object selectedIds, Object correctIds, Function0 onExplain, Modifier modifier2, int changed, int caseId) {
        super(2);
        this.itemList = itemList;
        this.selectedIds = selectedIds;
        this.correctIds = correctIds;
        this.onExplain = onExplain;
        this.modifier2 = modifier2;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizUiKt.answerList(itemList, selectedIds, correctIds, onExplain, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
