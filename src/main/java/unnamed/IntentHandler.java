/*
 * Abstract Intent contract: subclasses build the request Intent and parse the reply, and
 * createFallback defaults to null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentHandler {
    public abstract Intent createIntent(Context context, Object object);

    public Request2 createFallback(Context context, Object object) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int n);
}
