/*
 * Resumption frame for LaunchParams.process: when resumed, it saves the incoming result, sets the
 * sign bit of resumeFlags, and calls process again on the same receiver with itself as the
 * continuation. Its other public fields are not touched here.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResultContinuation extends ContinuationImpl {
   public ChatRecord2 resultHolder;
   public Uuid uuid;
   public Object index;
   public RateLimiter stateMachine;
   public PendingTransaction stateBuffer;
   public Throwable throwable;
   public int label;
   public int counter;
   public Object resultValue;
   public int resumeFlags;
   public final LaunchParams receiver;

   public SuspendingResultContinuation(LaunchParams receiver, ContinuationImpl completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.receiver.process(null, this);
   }
}
