package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
   public Object input;
   public int flags;
   public final SuspendFlowMapper suspendFunction;

   public SuspendContinuation7(SuspendFlowMapper suspendFlowMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);
      this.suspendFunction = suspendFlowMapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Setting the sign bit marks a resumed call, so map continues from its saved state instead
      // of starting anew.
      this.flags |= Integer.MIN_VALUE;
      return this.suspendFunction.map(null, this);
   }
}
