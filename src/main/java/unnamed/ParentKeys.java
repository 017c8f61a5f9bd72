/*
 * DataStore preference keys "parent.change-id" and "parent.resend", shared through one singleton
 * holder.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class ParentKeys {
    public static final ParentKeys INSTANCE = new ParentKeys();
    public static final Preferences.Key CHANGE_ID_KEY = new Preferences.Key("parent.change-id");
    public static final Preferences.Key RESEND_KEY = new Preferences.Key("parent.resend");
}
