/*
 * Defines two DataStore preference keys: one for the call ringtone and one for its vibrate
 * setting.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class VoipKeys {
    public static final Preferences.Key RINGTONE_KEY = new Preferences.Key("voip.ringtone");
    public static final Preferences.Key RINGTONE_VIBRATE_KEY = new Preferences.Key("voip.ringtone.vibrate");
}
