package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.messenger.quiz.model.QuizChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of one answer of a quiz question (QuizUiKt.selectableAnswers builds it with
 * kind 3): tapping toggles the answer's id in the selection. A question with one right answer
 * (multiple false) keeps at most one id selected, so picking another answer replaces the choice.
 */
public final class SelectionToggleAction implements Function0 {
    public final SnapshotStateSet selection;
    public final QuizChoice answer;
    public final boolean multiple;
    public final int kind;

    public SelectionToggleAction(SnapshotStateSet selection, QuizChoice answer, boolean multiple, int kind) {
        this.selection = selection;
        this.answer = answer;
        this.multiple = multiple;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Long id = Long.valueOf(this.answer.id);
        if (this.selection.contains(id)) {
            this.selection.remove(id);
        } else {
            if (!this.multiple) {
                this.selection.clear();
            }
            this.selection.add(id);
        }
        return Unit.INSTANCE;
    }
}
