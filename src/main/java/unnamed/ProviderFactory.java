/*
 * Dagger provider holding three other providers. A mode field records which constructor ran, and
 * get reports that mode in its IllegalStateException message.
 */
package unnamed;

import dagger.internal.Provider;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements Provider {
    public final Provider settingsProvider;
    public final Provider clientProvider;
    public final Provider contextProvider;

    @Override
    public Object get() {
        switch (mode) {
            default:
                throw new IllegalStateException("ProviderFactory mode " + mode);
        }
    }

    public final int mode;

    /**
     * This constructor sets mode 0 and takes the context provider first.
     */
    public ProviderFactory(SwitchingProvider contextProvider, Provider settingsProvider, Provider clientProvider) {
        mode = 0;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * This constructor sets mode 1 and takes the context provider last, so the argument order
     * decides which one runs.
     */
    public ProviderFactory(Provider settingsProvider, Provider clientProvider, Provider contextProvider) {
        mode = 1;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }
}
