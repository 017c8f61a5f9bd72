/*
 * Wraps a call to QuizUi.render with fixed header and content lambdas and PaddingValues. Variant
 * 0, from the three-argument constructor, lets the composer skip the call when nothing changed.
 * Variant 1, from the four-argument constructor, always calls render and passes
 * updateChangedFlags(1) as its changed mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SchemeLambda implements Function2 {
    public final int variant;

    public final ComposableLambda quizHeader;

    public final ComposableLambda quizContent;

    public final PaddingValues quizState;

    public SchemeLambda(ComposableLambda quizHeader, ComposableLambda quizContent, PaddingValues quizState) {
        this.variant = 0;
        this.quizHeader = quizHeader;
        this.quizContent = quizContent;
        this.quizState = quizState;
    }

    /**
     * The int argument only selects this overload; its value is never stored.
     */
    public SchemeLambda(ComposableLambda quizHeader, ComposableLambda quizContent, PaddingValues quizState, int i) {
        this.variant = 1;
        this.quizHeader = quizHeader;
        this.quizContent = quizContent;
        this.quizState = quizState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        PaddingValues quizState = this.quizState;
        ComposableLambda content = this.quizContent;
        ComposableLambda header = this.quizHeader;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                int changedFlags = changed.intValue();
                // When the low two bits equal 2, the first argument is false and the composer may
                // skip to the group end; any other value forces render to run. For example, flags
                // 2 can skip, while flags 3 executes.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    QuizUi.render(header, content, quizState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // changed is only null-checked here; its value does not affect this branch.
                changed.getClass();
                QuizUi.render(header, content, quizState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
