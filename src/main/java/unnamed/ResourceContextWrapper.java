/*
 * Abstract ContextWrapper created with no base context. Its static check reads an application's
 * resources and ResourceSettings.mode only when those resources are not a WrappedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceContextWrapper extends ContextWrapper {
    public static final Object unusedHolder = null;

    public static void checkResources(Context application) {
        if (!(application.getResources() instanceof WrappedResources)) {
            application.getResources();
            int value = ResourceSettings.mode;
        }
    }

    protected ResourceContextWrapper() {
        super(null);
    }
}
