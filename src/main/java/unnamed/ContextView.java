package unnamed;

import android.content.Context;

/**
 * Adds nothing to its base service.
 */
public final class ContextView extends WebServiceBase {
    public ContextView(Context context, ServiceClient serviceClient) {
        super(context, serviceClient);
    }
}
