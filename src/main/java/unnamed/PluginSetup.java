package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.util.AttributeKey;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Ktor client plugin made from a name, a configuration factory and a setup body (Ktor's
 * ClientPluginImpl, as createClientPlugin makes it). The body runs against the app's plugin builder,
 * a {@link Repository}, and the hooks it installs there are then installed on the client in the
 * order they were added.
 */
public final class PluginSetup implements HttpClientPlugin {
    public final Function0 configFactory;
    public final AttributeKey headers;
    public final Function1 initializer;

    public PluginSetup(String name, Function0 configFactory, Function1 initializer) {
        name.getClass();
        configFactory.getClass();
        initializer.getClass();
        this.configFactory = configFactory;
        this.headers = new AttributeKey(name);
        this.initializer = initializer;
    }

    @Override
    public AttributeKey getKey() {
        return this.headers;
    }

    /** A fresh configuration from the factory, with the caller's block applied to it. */
    @Override
    public Object prepare(Function1 block) {
        Object config = this.configFactory.invoke();
        block.invoke(config);
        return config;
    }

    /**
     * Runs the setup body on a builder for this client and the prepared configuration, then
     * installs each hook the body added, in list order.
     */
    @Override
    public void install(Object config, HttpClient scope) {
        Repository builder = new Repository(this.headers, scope, config);
        this.initializer.invoke(builder);
        ArrayList handlers = builder.handlers;
        int size = handlers.size();
        for (int i = 0; i < size; i++) {
            SourcePair hook = (SourcePair) handlers.get(i);
            hook.brush.handle(scope, hook.tint);
        }
    }
}
