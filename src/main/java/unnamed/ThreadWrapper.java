/*
 * Holds the Thread given at construction and returns it from getThread.
 */
package unnamed;

public final class ThreadWrapper extends ThreadHolderBase {
   public final Thread thread;

   @Override
   public Thread getThread() {
      return this.thread;
   }

   public ThreadWrapper(Thread thread) {
      this.thread = thread;
   }
}
