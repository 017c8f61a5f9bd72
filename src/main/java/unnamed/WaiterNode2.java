package unnamed;

/**
 * Node of a waiter list. The default constructor records the current thread, while SENTINEL
 * records none.
 */
public final class WaiterNode2 {
   public static final WaiterNode2 SENTINEL = new WaiterNode2(0);
   public volatile Thread thread;
   public volatile WaiterNode2 next;

   public WaiterNode2() {
      // The thread is stored through HELPER rather than by direct assignment.
      WaiterHandles.HELPER.putThread(this, Thread.currentThread());
   }

   // Creates a node without recording a thread; used for the sentinel
   public WaiterNode2(int unused) {
   }
}
