/*
 * Holds one volatile long for atomic updates and exposes both an AtomicLongFieldUpdater and a raw
 * Unsafe field offset for it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class VolatileLongHolder {
   public static final AtomicLongFieldUpdater UPDATER = AtomicLongFieldUpdater.newUpdater(VolatileLongHolder.class, "a");
   public static final long OFFSET;
   // Looked up by the name "a" through UPDATER and OFFSET.
   public volatile long a;

   static {
      try {
         OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(VolatileLongHolder.class.getDeclaredField("a"));
      } catch (Throwable error) {
         // A failed offset lookup is rethrown unchecked, so class initialization fails instead of
         // leaving OFFSET unset.
         throw sneakyThrow(error);
      }
   }

   public final String toString() {
      return String.valueOf(this.a);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
