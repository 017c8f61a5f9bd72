/*
 * Flow that passes its upstream through a RetryingCollector, which gets the downstream collector,
 * the database key, the rethrow flag and the consumer-error callback. Each collect call collects
 * the upstream once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DownloadRecord implements Flow {
   public final Flow upstream;
   public final RoomDatabaseRef $key;
   public final boolean $rethrowConsumerError;
   public final Function1 $onConsumerError;

   public DownloadRecord(Flow upstream, RoomDatabaseRef key, boolean rethrowConsumerError, Function1 onConsumerError) {
      this.upstream = upstream;
      this.$key = key;
      this.$rethrowConsumerError = rethrowConsumerError;
      this.$onConsumerError = onConsumerError;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      RetryingCollector retrying = new RetryingCollector(collector, this.$key, this.$rethrowConsumerError, this.$onConsumerError);
      Object outcome = this.upstream.collect(retrying, continuation);
      // A suspended upstream hands back COROUTINE_SUSPENDED so the caller suspends too; any other
      // outcome finishes with Unit.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }
}
