/*
 * A single shared coroutine dispatcher that reports itself as Dispatchers.Default. It is backed by
 * one gw3 executor, which the static block creates from knc's core and maximum pool sizes,
 * keep-alive and name. j and k both submit blocks to that executor, with different final
 * arguments, and close always throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Executor;

public final class MainDispatcher extends a65 {
   public static final MainDispatcher instance;
   public gw3 executor;

   @Override
   public final void close() {
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   public final void j(CoroutineContext context, Runnable block) {
      gw3.e(this.executor, block, 6);
   }

   @Override
   public final void k(CoroutineContext context, Runnable block) {
      gw3.e(this.executor, block, 2);
   }

   @Override
   public final zv3 m(int parallelism) {
      jdf.c(parallelism);
      // Requests for at least knc.c threads return this dispatcher itself, and smaller limits go
      // to the superclass. If knc.c were 8, m(8) would return this and m(4) would delegate.
      return parallelism >= knc.c ? this : super.m(parallelism);
   }

   @Override
   public final Executor t() {
      return this.executor;
   }

   @Override
   public final String toString() {
      return "Dispatchers.Default";
   }

   static {
      int corePoolSize = knc.c;
      int maxPoolSize = knc.d;
      long idleKeepAlive = knc.e;
      String schedulerName = knc.a;
      MainDispatcher dispatcher = new MainDispatcher();
      dispatcher.executor = new gw3(corePoolSize, maxPoolSize, idleKeepAlive, schedulerName);
      instance = dispatcher;
   }
}
