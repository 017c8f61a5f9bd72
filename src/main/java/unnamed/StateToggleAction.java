package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A switch's change written to a screen's state. Kind 12 (QuizFragment): the quizzes switch, whose
 * state holds the opposite (whether quizzes are disabled).
 */
public final class StateToggleAction implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        if (this.kind != 12) {
            throw new IllegalStateException("StateToggleAction kind " + this.kind);
        }
        this.state.setValue(!(Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
