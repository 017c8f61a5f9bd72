package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * One value of the ringtone DataStore: the stored preferences, read under VoipKeys. The stored
 * ringtone is {@code settings.get(VoipKeys.RINGTONE_KEY)}.
 */
public final class RingtoneSettings {
    public final Preferences settings;

    public RingtoneSettings(Preferences settings) {
        settings.getClass();
        this.settings = settings;
    }

    /**
     * The stored vibrate flag. The store's migration (VibrationSettingsResolver) writes it from the
     * system ringer setting when absent; before that, vibration counts as on, as in
     * RingtoneSettingItem.
     */
    public final boolean shouldVibrate() {
        Boolean vibrate = (Boolean) settings.get(VoipKeys.RINGTONE_VIBRATE_KEY);
        return vibrate == null || vibrate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RingtoneSettings && settings.equals(((RingtoneSettings) other).settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}
