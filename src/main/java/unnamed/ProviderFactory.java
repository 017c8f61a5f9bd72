package unnamed;

import dagger.internal.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

/**
 * Builds either a component (mode 0) or a job processor (mode 1) from its three providers.
 */
public final class ProviderFactory implements Provider {
    public final Provider settingsProvider;
    public final Provider clientProvider;
    public final Provider contextProvider;

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                // Mode 0 reads the context straight from the switching provider's delegate instead
                // of calling get().
                Context context = (Context) ((SwitchingProvider) contextProvider).delegate;
                CoroutineContext settings = (CoroutineContext) settingsProvider.get();
                Client client = (Client) clientProvider.get();

                // Fails early with a null pointer exception if any dependency is null.
                context.getClass();
                settings.getClass();
                client.getClass();

                DiscoveryDispatcher discoveryDispatcher = new DiscoveryDispatcher(new TaggedFunction(26, client));

                return ComponentFactory.create(client, discoveryDispatcher, Coroutines.contextOf(settings), new GCManager(context, 1));
            default:
                CoroutineContext updater = (CoroutineContext) settingsProvider.get();
                Storage key = (Storage) clientProvider.get();
                SuspendAction3 helper = (SuspendAction3) contextProvider.get();

                JobProcessor processor = new JobProcessor(updater, key, helper);
                return processor;
        }
    }

    public final int mode;

    public ProviderFactory(SwitchingProvider contextProvider, Provider settingsProvider, Provider clientProvider) {
        mode = 0;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    public ProviderFactory(Provider settingsProvider, Provider clientProvider, Provider contextProvider) {
        // Constructor order differs from mode 0, where the context provider comes first.
        mode = 1;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }
}
