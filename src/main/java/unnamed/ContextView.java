/*
 * Concrete WebServiceBase that only forwards an Android context and Ktor HTTP client upward.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class ContextView extends WebServiceBase {
    public ContextView(Context context, HttpClient serviceClient) {
        super(context, serviceClient);
    }
}
