/*
 * Base for tasks that run on the default dispatcher and build a StateHolder lazily the first time
 * it is needed. The task id comes from that holder. run registers a copy of the holder with the
 * scope's registry, then hands the scope to TaskRunner.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class LazySyncTask extends SuspendAction2 {
   public final CoroutineDispatcher dispatcher;
   public final Lazy lazyPayload$delegate;

   public LazySyncTask() {
      CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
      this.dispatcher = defaultDispatcher;
      ProducerSwitch payloadProducer = new ProducerSwitch(28, this);
      // Built at most once per task, with no locking; getTaskId and run both trigger it.
      this.lazyPayload$delegate = AppUtils.createFactory(LazyThreadSafetyMode.NONE, payloadProducer);
   }

   public abstract Task createTask();

   @Override
   public final CoroutineDispatcher getDispatcher() {
      return this.dispatcher;
   }

   @Override
   public final Long getTaskId() {
      return ((StateHolder)this.lazyPayload$delegate.getValue()).taskId;
   }

   @Override
   public final Object run(TaskScope scope, Continuation continuation) {
      // A copy is registered, not the cached holder itself.
      StateHolder state = ((StateHolder)this.lazyPayload$delegate.getValue()).copy();
      scope.getRegistry().register(state);
      Object result = TaskRunner.execute(scope, (ContinuationImpl)continuation);
      // Passes the suspension marker through when TaskRunner suspends; otherwise it returns Unit,
      // whatever TaskRunner returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
