/*
 * A no-argument callback bound to a quiz fragment, whose action is picked by kind. Kind 0 asks the
 * host activity to show scores, and only when that host is a QuizActivity. Any other kind finishes
 * the host activity. Both branches do nothing when the fragment has no activity, and both return
 * Unit.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.garvivel.messenger.quiz.ui.QuizActivity;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

public final class FragmentActivityLambda implements Function0 {
    public final int kind;
    public final QuizFragment fragment;

    public FragmentActivityLambda(QuizFragment quizFragment, int i) {
        this.kind = i;
        this.fragment = quizFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                QuizActivity quizActivity = null;
                FragmentActivity activity = ((Fragment) obj).getActivity();
                // A host of another type is skipped with no error.
                if (activity instanceof QuizActivity) {
                    quizActivity = (QuizActivity) activity;
                }
                if (quizActivity != null) {
                    quizActivity.showScores();
                }
                return unit;
            default:
                // Reached for every kind other than 0, not only for 1.
                Activity hostActivity = ((Fragment) obj).getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return unit;
        }
    }
}
