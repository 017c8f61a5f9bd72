package unnamed;

public abstract class PushPermissionKeys {
   public static final PreferenceKey permissionsCounterKey = new PreferenceKey("push.permissions.counter");
   public static final PreferenceKey permissionsDateKey = new PreferenceKey("push.permissions.date");

   /**
    * A missing counter reads as 0, so callers never see null before the first write.
    */
   public static int getPermissionsCounter(ItemSource2 source) {
      source.getClass();
      Integer counter = (Integer)source.store.get(permissionsCounterKey);
      return counter != null ? counter : 0;
   }
}
