/*
 * Random source that fetches the current thread's ThreadLocalRandom on every call, so each thread
 * draws from its own generator and shares no state.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
   @Override
   public final Random random() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      random.getClass();
      return random;
   }

   @Override
   public final int nextInt2(int from, int until) {
      // until is exclusive, and ThreadLocalRandom throws IllegalArgumentException unless from is
      // less than until.
      return ThreadLocalRandom.current().nextInt(from, until);
   }

   @Override
   public final long nextLongInRange() {
      // Returns a value from 0 inclusive to 1000 exclusive.
      return ThreadLocalRandom.current().nextLong(0L, 1000L);
   }

   @Override
   public final long nextLongUpTo() {
      // Same range as above, 0 to 999, using the single-bound overload.
      return ThreadLocalRandom.current().nextLong(1000L);
   }

   public ThreadLocalRandomSource() {
      super(0);
   }
}
