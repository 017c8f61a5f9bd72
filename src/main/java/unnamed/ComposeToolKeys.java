/*
 * Holds the preference key under which a compose-tool setting is stored in a Preferences
 * DataStore.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class ComposeToolKeys {
    public static final Preferences.Key COMPOSE_TOOL;

    static {
        COMPOSE_TOOL = new Preferences.Key("messages.compose.tool");
    }
}
