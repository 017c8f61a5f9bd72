package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * The onboarding preferences as read at one moment, with the context they belong to; the key
 * helpers (TitleFormatter, PushPermissionKeys, ...) read their values from it.
 */
public final class ItemSource2 {
    public final Context context;
    public final MutablePreferences dataStore;

    public ItemSource2(Context context, MutablePreferences dataStore) {
        dataStore.getClass();
        this.context = context;
        this.dataStore = dataStore;
    }
}
