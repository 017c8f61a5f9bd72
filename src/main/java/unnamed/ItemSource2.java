package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.messenger.core.Settings;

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

    /**
     * The setup state stored under the "state" key (DeferredKt.stateKey) as the constant's
     * ordinal: SetupPending while nothing is stored yet, null for an ordinal no constant has (a
     * corrupt store is reset to 4, Reset).
     */
    public final Settings.SetupState getChatId() {
        Integer ordinal = (Integer) this.dataStore.get(new Preferences.Key("state"));
        if (ordinal == null) {
            return Settings.SetupState.SetupPending;
        }
        Settings.SetupState[] states = Settings.SetupState.values();
        return ordinal >= 0 && ordinal < states.length ? states[ordinal] : null;
    }
}
