/*
 * A thread that drops to the lowest priority that android.os.Process allows and then waits on its
 * own monitor until it is interrupted.
 */
package unnamed;

public final class BackgroundWaitThread extends Thread {
   @Override
   public final void run() {
      android.os.Process.setThreadPriority(19);
      synchronized(this) {
         try {
            // The loop goes back to wait after any notify or spurious wakeup, so only an
            // InterruptedException leaves it.
            while(true) {
               this.wait();
            }
         } catch (InterruptedException e) {
            // an interrupt ends the thread
         }
      }
   }

   public BackgroundWaitThread(ThreadGroup group, String name) {
      super(group, name);
   }
}
