package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of QuizUiKt.answerOption: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AnswerOptionLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int i;
    public final String str;
    public final AnswerState answerState;
    public final Function0 onClick;
    public final String str2;
    public final Modifier modifier2;
    public final boolean z;
    public final boolean z2;
    public final int changed;
    public final int defaults;

    public AnswerOptionLambda(int i, String str, AnswerState answerState, Function0 onClick, String str2, Modifier modifier2, boolean z, boolean z2, int changed, int defaults) {
        super(2);
        this.i = i;
        this.str = str;
        this.answerState = answerState;
        this.onClick = onClick;
        this.str2 = str2;
        this.modifier2 = modifier2;
        this.z = z;
        this.z2 = z2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizUiKt.answerOption(i, str, answerState, onClick, str2, modifier2, z, z2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
