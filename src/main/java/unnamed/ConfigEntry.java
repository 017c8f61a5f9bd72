/*
 * Pairs a DataStore Preferences key with the value to store under it, without checking that the
 * value fits the key's type.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class ConfigEntry {
    public final Preferences.Key key;
    public final Object value;

    public ConfigEntry(Preferences.Key key, Object value) {
        super();
        this.key = key;
        this.value = value;
    }
}
