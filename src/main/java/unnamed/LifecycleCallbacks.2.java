package unnamed;

/**
 * Full set of lifecycle event callbacks, each receiving the owner.
 */
public interface LifecycleCallbacks extends LifecycleListener {
   void onDestroy(Source3 owner);

   void onPause(Source3 owner);

   void onResume(Source3 owner);

   void onStart(Source3 owner);

   void onStop(Source3 owner);

   void onCreate(Source3 owner);
}
