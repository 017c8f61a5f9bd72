/*
 * Zero-argument callback bound to a QuizActivity that returns Unit. Action 0 calls showScores; any
 * other action passes the activity's v() and the string "rules" to q0 on a new RulesDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.garvivel.messenger.quiz.ui.QuizActivity;
import kotlin.Unit;

public final class QuizRulesAction implements Function0 {
    /**
     * Only 0 is singled out, so every other value, negatives included, takes the RulesDialog
     * branch.
     */
    public final int actionId;
    public final QuizActivity activity;

    public QuizRulesAction(QuizActivity quizActivity, int i) {
        this.actionId = i;
        this.activity = quizActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        kotlin.Unit unit = Unit.INSTANCE;
        QuizActivity quizActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = QuizActivity.NO_FLAGS;
                quizActivity.showScores();
                return unit;
            default:
                int i3 = QuizActivity.NO_FLAGS;
                new RulesDialog().q0(quizActivity.v(), "rules");
                return unit;
        }
    }
}
