package unnamed;

import dagger.internal.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

/**
 * Set aside from ProviderFactory; stays out of the build (not in build/sources.txt).
 * These are the bodies of modes 0 and 1 of ProviderFactory.get(), moved here unchanged: nothing
 * creates either mode (no file calls either 3-provider constructor; the screens that wrote
 * "new ProviderFactory(...)" meant the viewModels() producers and now name them), and each needs
 * classes whose content nothing shows: mode 0 Client, DiscoveryDispatcher, GCManager and a 4-argument
 * ComponentFactory.create; mode 1 Storage and JobProcessor. ProviderFactory throws
 * IllegalStateException for these modes.
 */
final class ProviderFactorySetAside {
    public final Provider settingsProvider;
    public final Provider clientProvider;
    public final Provider contextProvider;
    public final int mode;

    ProviderFactorySetAside(ProviderFactory factory) {
        this.settingsProvider = factory.settingsProvider;
        this.clientProvider = factory.clientProvider;
        this.contextProvider = factory.contextProvider;
        this.mode = factory.mode;
    }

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
}
