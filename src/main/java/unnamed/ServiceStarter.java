package unnamed;

import android.content.Context;

/**
 * The sync scheduler of the graph (id 93): starts the app's sync services from the application
 * context it is built with.
 */
public final class ServiceStarter {
    public final Context context;

    public ServiceStarter(Context context) {
        this.context = context;
    }
}
