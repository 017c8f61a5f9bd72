package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.Preferences;

/** Builds preferences from key and value entries, as the stores' corruption handlers return them. */
public final class TugState {
    private TugState() {
    }

    /** Preferences holding each entry's value under its key; a later entry wins for a repeated key. */
    public static MutablePreferences mapOf(ConfigEntry[] entries) {
        MutablePreferences preferences = PreferencesFactory.createMutable(new Preferences.Pair[0]);
        for (ConfigEntry entry : entries) {
            preferences.set(entry.key, entry.value);
        }
        return preferences;
    }
}
