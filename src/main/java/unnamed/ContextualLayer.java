/*
 * Concrete layer that passes its context and Ktor HttpClient unchanged to BaseContextualLayer.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;

public final class ContextualLayer extends BaseContextualLayer {

    public ContextualLayer(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
