/*
 * Keeps a store Provider together with a HashMap cache that starts empty.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import com.google.firebase.inject.Provider;

public final class ProviderRegistry {

    public final HashMap cache = new HashMap<>();
    public final Provider store;

    public ProviderRegistry(Context context, Provider storeInstance) {
        this.store = storeInstance;
    }
}
