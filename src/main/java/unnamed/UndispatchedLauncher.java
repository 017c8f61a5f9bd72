/*
 * Zero-argument function that launches the stored block in the stored scope with
 * CoroutineStart.UNDISPATCHED, so the coroutine starts running on the calling thread at once
 * instead of being dispatched. Both branches return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class UndispatchedLauncher implements Function0 {
   public final int id;
   public final CoroutineScope scope;
   public final Function2 block;

   public UndispatchedLauncher(CoroutineScope scope, Function2 block, int id) {
      this.id = id;
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      int action = this.id;
      Unit unit = Unit.INSTANCE;
      CoroutineStart start = CoroutineStart.UNDISPATCHED;
      Function2 block = this.block;
      CoroutineScope scope = this.scope;
      DelayedInvoker invoker;
      // The id only selects the DelayedInvoker variant: id 0 uses variant 0, and every other id
      // uses variant 1.
      switch(action) {
         case 0:
            invoker = new DelayedInvoker(0, null, block);
            CoroutineLauncher.launch(scope, null, start, invoker, 1);
            return unit;
         default:
            invoker = new DelayedInvoker(1, null, block);
            CoroutineLauncher.launch(scope, null, start, invoker, 1);
            return unit;
      }
   }
}
