/*
 * WebServiceBase subclass that adds nothing. Its constructor just passes the context and Ktor
 * HttpClient to the superclass.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class ContextHolderView extends WebServiceBase {
    public ContextHolderView(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
