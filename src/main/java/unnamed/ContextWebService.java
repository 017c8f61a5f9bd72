/*
 * Web service built from an Android Context and a Ktor HttpClient, with all behaviour taken from
 * WebServiceBase.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class ContextWebService extends WebServiceBase {
    public ContextWebService(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
