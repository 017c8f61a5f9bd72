/*
 * On every activity creation, reads AppLifecycleConfig.state and then passes the activity to
 * ActivityTracker.track.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleListener extends ActivityCallbacks2 {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int i = AppLifecycleConfig.state;
        ActivityTracker.track(activity);
    }
}
