/*
 * Ties a cancellable job to a lifecycle owner. start adds this object as an observer and resume
 * removes it. While it is registered, the owner's destroy event cancels the job with a null cause.
 * onFrame suspends through awaitStart on the owner, and the other lifecycle hooks and pause do
 * nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements FrameCallbackHandler, DefaultLifecycleObserver {
   public final LifecycleOwner manager;
   public final CancellableJob callback;

   public LifecycleBinding(LifecycleOwner manager, CancellableJob callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final Object onFrame(StartAwaiter awaiter) {
      return LifecycleWaits.awaitStart(this.manager, awaiter);
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void resume() {
      // After removal, a later destroy no longer cancels the job.
      this.manager.removeObserver(this);
   }

   @Override
   public final void start() {
      this.manager.addObserver(this);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.callback.cancel(null);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }
}
