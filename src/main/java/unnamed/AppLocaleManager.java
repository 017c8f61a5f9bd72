/*
 * Static helpers that cast an untyped manager object to the platform LocaleManager and then read
 * or replace the app's locale list.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocaleManager {
    public static LocaleList getApplicationLocales2(Object manager) {
        return ((LocaleManager) manager).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object manager, LocaleList locales) {
        ((LocaleManager) manager).setApplicationLocales(locales);
    }
}
