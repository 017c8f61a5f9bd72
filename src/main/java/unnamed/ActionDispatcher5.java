/*
 * Runs one of several fixed two-argument actions chosen by caseId, which both constructors set
 * once. Case 3 renders an empty state into a Compose Composer, case 7 reads the value of an
 * EmojiSupportMatch, and the default branch fills a dialog builder. The default branch is reached
 * by caseId 21 and above or by any negative id; every other id from 0 to 20 throws
 * IllegalStateException naming the id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;

public final class ActionDispatcher5 implements SuspendFunction2 {
    public final int caseId;

    /**
     * The byte argument is ignored; only caseId is kept.
     */
    public ActionDispatcher5(int caseId, byte b) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object model, Object state) {
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException("ActionDispatcher5 kind " + this.caseId);
            case 3:
                Composer composer = (Composer) model;
                ((Integer) state).getClass();
                SettingsComposables.renderEmptyState(Flags.bit(1), composer);
                return Unit.INSTANCE;
            case 4:
            case 5:
            case 6:
                throw new IllegalStateException("ActionDispatcher5 kind " + this.caseId);
            case 7:
                // state must be an EmojiSupportMatch, or the cast throws ClassCastException.
                return ((EmojiSupportMatch) state).value;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                throw new IllegalStateException("ActionDispatcher5 kind " + this.caseId);
            default:
                androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) model;
                DialogViewBinder builder = (DialogViewBinder) state;
                // Both null checks run before the builder is touched, so a null argument leaves
                // the builder unchanged.
                activity.getClass();
                builder.getClass();
                builder.setMessageRes(R.string.voip_permissions_message);
                builder.addPositiveButton(R.string.go_to_permissions_settings, new SettingsActionTask(13, activity), false);
                builder.addCancelButton();
                return Unit.INSTANCE;
        }
    }

    // Always dispatches to case 3; the argument is ignored.
    public ActionDispatcher5(int initialState) {
        this.caseId = 3;
    }
}
