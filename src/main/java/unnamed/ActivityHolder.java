/*
 * Pairs an activity with a listener, and exposes a mutable tracker field that starts null and can
 * be assigned after construction.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public Tracker tracker = null;
    public final Listener2 listener;

    public ActivityHolder(Activity activity, ActivityConfig config, Listener2 listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
