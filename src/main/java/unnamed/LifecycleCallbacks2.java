package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Full set of lifecycle event callbacks, each receiving the owner.
 */
public interface LifecycleCallbacks2 extends LifecycleListener {
   void onDestroy(LifecycleOwner owner);

   void onPause(LifecycleOwner owner);

   void onResume(LifecycleOwner owner);

   void onStart(LifecycleOwner owner);

   void onStop(LifecycleOwner owner);

   void onCreate(LifecycleOwner owner);
}
