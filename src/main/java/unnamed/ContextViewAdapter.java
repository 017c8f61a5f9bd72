/*
 * Concrete WebServiceBase built from an Android context and a Ktor HttpClient, adding nothing of
 * its own.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class ContextViewAdapter extends WebServiceBase {
    public ContextViewAdapter(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
