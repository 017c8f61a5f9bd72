/*
 * An ApiClient subclass that only passes its context and HTTP client to the parent constructor.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class WysistatSender extends ApiClient {

	public WysistatSender(Context context, HttpClient serviceClient) {
		super(context, serviceClient);
	}
}
