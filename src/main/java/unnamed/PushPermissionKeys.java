/*
 * DataStore preference keys for the push-permission counter and date. The counter is read from
 * source.store and is 0 when no value is stored.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class PushPermissionKeys {
   public static final Preferences.Key permissionsCounterKey = new Preferences.Key("push.permissions.counter");
   public static final Preferences.Key permissionsDateKey = new Preferences.Key("push.permissions.date");

   public static int getPermissionsCounter(ItemSource2 source) {
      // Throws NullPointerException at once when source is null.
      source.getClass();
      Integer counter = (Integer)source.store.get(permissionsCounterKey);
      return counter != null ? counter : 0;
   }
}
