/*
 * Dagger Provider that builds one of three objects from a shared SwitchingProvider, the choice
 * fixed by the index given at construction. Each get call casts the switching provider's delegate
 * to the type that index expects and builds or maps a result from it.
 */
package unnamed;

import dagger.internal.Provider;

import android.content.Context;

public final class IndexedProvider implements Provider {
    public final int index;
    public final SwitchingProvider factoryArgs;

    public IndexedProvider(SwitchingProvider switchingProvider, int i) {
        this.index = i;
        this.factoryArgs = switchingProvider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        int i = this.index;
        SwitchingProvider switchingProvider = this.factoryArgs;
        // Index 0 wraps a Firebase Provider, 1 maps a StateSource through StateMapper, any other
        // index treats the delegate as a Context; a delegate of the wrong type for its index
        // throws ClassCastException.
        switch (i) {
            case 0:
                com.google.firebase.inject.Provider dependency = (com.google.firebase.inject.Provider) switchingProvider.delegate;
                // A new factory is made on each get call; nothing is cached here.
                return new ProviderFactory(dependency);
            case 1:
                StateSource source = (StateSource) switchingProvider.delegate;
                // reads the singleton before mapping
                StateMapper mapper = StateMapper.INSTANCE;
                return StateMapper.map(source);
            default:
                Context context = (Context) switchingProvider.delegate;
                return new ContextBinder(context);
        }
    }
}
