package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QuizUiKt.answerLabel: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AnswerLabelLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AnswerState answerState;
    public final int i;
    public final Modifier modifier2;
    public final int changed;

    public AnswerLabelLambda(AnswerState answerState, int i, Modifier modifier2, int changed) {
        super(2);
        this.answerState = answerState;
        this.i = i;
        this.modifier2 = modifier2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizUiKt.answerLabel(answerState, i, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
