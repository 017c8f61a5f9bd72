package unnamed;

import android.content.Context;

/**
 * Hilt's application context module: holds the application context that the object graph builds
 * its objects with.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
