package unnamed;

import android.view.View;

/** MenuActions (a top-bar action in a screen's trailing slot) under the name WishListFragment calls. */
public final class ToolbarHelper extends MenuActions {
    private ToolbarHelper() {
    }

    public static void addAction(ToolbarController state, int icon, int title, View.OnClickListener listener, int showAsAction) {
        add(state, icon, title, listener, showAsAction);
    }
}
