package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.ClientHook;

/**
 * One of Ktor's own client hooks as the plugin builder (Repository) installs hooks: handle puts the
 * handler into the client's pipelines exactly as the Ktor hook's install does.
 */
public final class KtorHook implements RequestHandler2 {
    public final ClientHook hook;

    public KtorHook(ClientHook hook) {
        hook.getClass();
        this.hook = hook;
    }

    @Override
    public final void handle(HttpClient client, Object handler) {
        this.hook.install(client, handler);
    }

    @Override
    public final String toString() {
        return this.hook.toString();
    }
}
