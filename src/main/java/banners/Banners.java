package banners;

import android.app.Activity;
import android.view.View;

import unnamed.MenuActions;

/** MenuActions' activity form (an action on the activity's app bar; hide is MenuActions.hide) under the name WishlistFragment calls. */
public final class Banners extends MenuActions {
    private Banners() {
    }

    public static void show(Activity activity, int icon, int title, View.OnClickListener listener, int showAsAction) {
        add(activity, icon, title, listener, showAsAction);
    }
}
