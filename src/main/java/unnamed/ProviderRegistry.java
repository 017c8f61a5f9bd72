package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ProviderRegistry {

    /**
     * This map starts empty. The context argument is not stored.
     */
    public final HashMap cache = new HashMap<>();
    public final Provider3 store;

    public ProviderRegistry(Context context, Provider3 storeInstance) {
        this.store = storeInstance;
    }
}
