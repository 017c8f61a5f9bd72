/*
 * Abstract source of an API key, looked up with an Android Context.
 */
package unnamed;

import android.content.Context;

public abstract class ApiKeyProvider {
    public abstract String getApiKey(Context ctx);
}
