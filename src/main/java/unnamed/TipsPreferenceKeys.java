package unnamed;

/**
 * Holds the two tips keys. Their string names must stay distinct from each other.
 */
public final class TipsPreferenceKeys {
   public static final TipsPreferenceKeys INSTANCE;
   public static final SyncResult refreshDateKey;
   public static final SyncResult refreshVersionKey;

   static {
      TipsPreferenceKeys keys = new TipsPreferenceKeys();
      INSTANCE = keys;
      refreshDateKey = new SyncResult("tips.refresh.date");
      refreshVersionKey = new SyncResult("tips.refresh.version");
   }
}
