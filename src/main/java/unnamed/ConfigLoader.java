/*
 * Holds a primary and a secondary ConfigStore, an executor and a set of fetch listeners. The
 * static patterns classify text as a true-like or false-like value.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class ConfigLoader {
   public static final Pattern TRUE_PATTERN;
   public static final Pattern FALSE_PATTERN;
   public final HashSet listeners = new HashSet<>();
   public final Executor executor;
   public final ConfigStore primary;
   public final ConfigStore secondary;

   static {
      Charset.forName("UTF-8");
      // Flag 2 is Pattern.CASE_INSENSITIVE, so inputs such as "YES" or "Off" also match.
      TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
      FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
   }

   public ConfigLoader(Executor executor, ConfigStore primary, ConfigStore secondary) {
      this.executor = executor;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Returns an empty set when the store has no cached snapshot. Otherwise it returns every key of
    * the snapshot's JSON object.
    */
   public static HashSet getConfigKeys(ConfigStore store) {
      HashSet keys = new HashSet<>();
      ConfigSnapshot snapshot = store.getCached();
      if (snapshot != null) {
         Iterator<String> iterator = snapshot.json.keys();

         while (iterator.hasNext()) {
            keys.add((String) iterator.next());
         }
      }

      return keys;
   }

   public final void addListener(FetchListener fetchListener) {
      // Locking the set itself serializes concurrent adds to the HashSet.
      synchronized (this.listeners) {
         this.listeners.add(fetchListener);
      }
   }
}
