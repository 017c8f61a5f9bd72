/*
 * Runs updates on a worker queue bound to the given looper and keeps a second queue on the main
 * looper. When both flags are true, an UpdateTask1 goes straight to the worker. Otherwise an
 * UpdateTask2 is posted to the worker alongside a main-thread runnable delayed by one second, and
 * both hold the same pending flag.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredUpdater
{
    public final AppContextHolder appContext;
    public boolean isActive;
    public boolean enabled;
    
   public final TaskQueue workerHandler;
   public final TaskQueue mainHandler;

   public DeferredUpdater(Context context, Looper looper, TaskQueueFactory handlerFactory) {
      super();
      this.appContext = new AppContextHolder(context.getApplicationContext());
      this.workerHandler = handlerFactory.create(looper, null);
      this.mainHandler = handlerFactory.create(Looper.getMainLooper(), null);
   }
   
    public final void scheduleUpdate(final boolean activeNow, final boolean enabledNow) {
        final TaskQueue worker = this.workerHandler;
        if (activeNow && enabledNow) {
            worker.post(new UpdateTask1(this, activeNow, enabledNow));
        } else {
            // One AtomicBoolean, starting true, is shared by the delayed runnable and the worker
            // task.
            AtomicBoolean pending = new AtomicBoolean(true);
            SwitchRunnable5 delayed = new SwitchRunnable5(12, this, pending);
            this.mainHandler.handler.postDelayed(delayed, 1000L);
            worker.post(new UpdateTask2(this, pending, activeNow, enabledNow));
        }
   }

    public final void setEnabled(final boolean value) {
        if (this.enabled != value) {
            this.enabled = value;
            if (this.isActive) {
                // This is only reached while active, so activeNow is true and the enabled value
                // alone picks the path.
                this.scheduleUpdate(true, value);
            }
        }
    }
}
