/*
 * A web service built on WebServiceBase from a context and a Ktor client, adding nothing of its
 * own.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class MessengerView extends WebServiceBase {
    public MessengerView(Context context, HttpClient client) {
        super(context, client);
    }
}
