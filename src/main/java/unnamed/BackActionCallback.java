package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * The chats screen's back handling: while active, back runs the current action (close the side
 * pane, or leave the archives) instead of leaving the screen. It starts inactive; the pane
 * collector sets the action and activates it only when there is something to back out of.
 */
public final class BackActionCallback extends OnBackPressedCallback {
    public Function0 action;

    public BackActionCallback() {
        super(false);
    }

    public void setActive(boolean active) {
        setEnabled(active);
    }

    @Override
    public void handleOnBackPressed() {
        Function0 current = this.action;
        if (current != null) {
            current.invoke();
        }
    }
}
