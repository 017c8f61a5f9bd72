/*
 * A plain View that runs its RefreshTask each time a configuration change is delivered to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final RefreshTask refreshAction;

    public ConfigChangeView(RefreshTask refreshAction, Context context) {
        super(context);
        this.refreshAction = refreshAction;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        // A null configuration throws here, before the refresh runs.
        config.getClass();
        refreshAction.run();
    }
}
