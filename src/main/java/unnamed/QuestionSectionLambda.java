/*
 * Holds the eleven arguments of one questionSection call so that a recomposition can replay
 * exactly that call. The captured values never change after construction, and every replay passes
 * them back in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of QuizUiKt.questionSection: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class QuestionSectionLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String str;
    public final ComposableLambda topContent;
    public final boolean z;
    public final Function0 onSubmit;
    public final String str2;
    public final Modifier modifier2;
    public final boolean z2;
    public final boolean z3;
    public final ComposableLambda answersContent;
    /**
     * changed is the caller's bitmask. invoke ORs in the low bit before passing it on, while
     * defaults is passed through untouched, so parameters left at their defaults stay at their
     * defaults on every replay.
     */
    public final int changed;
    public final int defaults;

    public QuestionSectionLambda(String str, ComposableLambda topContent, boolean z, Function0 onSubmit, String str2, Modifier modifier2, boolean z2, boolean z3, ComposableLambda answersContent, int changed, int defaults) {
        // super(2) gives the Kotlin Lambda base the arity of Function2.
        super(2);
        this.str = str;
        this.topContent = topContent;
        this.z = z;
        this.onSubmit = onSubmit;
        this.str2 = str2;
        this.modifier2 = modifier2;
        this.z2 = z2;
        this.z3 = z3;
        this.answersContent = answersContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose passes is ignored, and the flags come only from the captured
        // value. For example, changed 0 becomes 1 before updateChangedFlags.
        QuizUiKt.questionSection(str, topContent, z, onSubmit, str2, modifier2, z2, z3, answersContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
