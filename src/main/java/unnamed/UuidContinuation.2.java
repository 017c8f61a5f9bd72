package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame that re-enters the owner's invokeSuspend when resumed.
 */
public final class UuidContinuation extends ContinuationImpl2 {
   public final MappedCollectorFn this$0;
   public Object result;
   public int label;

   public UuidContinuation(MappedCollectorFn owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks a resume so the callee reuses this frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invokeSuspend(null, this);
   }
}
