/*
 * Acts as a composable callback bound to a QuizFragment. When it is called with a Composer and an
 * Integer of changed flags, it calls onPhoneOtpChange with ChangedFlags.of(1). Both kind branches
 * make the same call, and the middle constructor argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class IndexedClearAction implements Function2 {
    public final int kind;
    public final QuizFragment this$0;

    public IndexedClearAction(QuizFragment quizFragment, int i, int i2) {
        this.kind = i2;
        this.this$0 = quizFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        QuizFragment fragment = this.this$0;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                fragment.onPhoneOtpChange(ChangedFlags.of(1), composer);
                return UnitResult.INSTANCE;
            default:
                fragment.onPhoneOtpChange(ChangedFlags.of(1), composer);
                return UnitResult.INSTANCE;
        }
    }
}
