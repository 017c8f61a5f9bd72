package toolbar;

import android.app.Activity;
import android.view.View;

import unnamed.MenuActions;

/** MenuActions' activity form (an action on the activity's app bar) under the name ClassroomsFragment calls. */
public final class ToolbarActions extends MenuActions {
    private ToolbarActions() {
    }

    public static void addAction(Activity activity, int icon, int title, View.OnClickListener listener, int showAsAction) {
        add(activity, icon, title, listener, showAsAction);
    }
}
