/*
 * Holds two DataStore preference keys, for the tips refresh date and the tips refresh version, as
 * static fields created when the class loads.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class TipsPreferenceKeys {
   public static final TipsPreferenceKeys INSTANCE;
   public static final Preferences.Key refreshDateKey;
   public static final Preferences.Key refreshVersionKey;

   static {
      TipsPreferenceKeys keys = new TipsPreferenceKeys();
      INSTANCE = keys;
      refreshDateKey = new Preferences.Key("tips.refresh.date");
      refreshVersionKey = new Preferences.Key("tips.refresh.version");
   }
}
