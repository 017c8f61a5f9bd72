package unnamed;

import android.view.View;

/**
 * A toolbar's navigation (up) click, by kind. Kind 1 is the chats screen's: MainSetupCoroutine's
 * pane collector sets it while a back action exists, and the click backs out the same way the back
 * key does (closes the side pane, or leaves the archives).
 */
public final class NavListeners implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public NavListeners(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((ChatsHostFragment) this.fragment).backHandler.handleOnBackPressed();
                return;
            default:
                throw new IllegalStateException("NavListeners kind " + this.kind);
        }
    }
}
