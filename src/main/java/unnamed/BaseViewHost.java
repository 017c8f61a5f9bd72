/*
 * WebServiceBase subclass that passes an Android context and a Ktor HttpClient straight to its
 * parent.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class BaseViewHost extends WebServiceBase {
    public BaseViewHost(Context cont, HttpClient httpClient) {
        super(cont, httpClient);
    }
}
