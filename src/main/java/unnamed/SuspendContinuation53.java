/*
 * Continuation for a suspending animateTo(0) call on FloatAnimationState. On resume it stores the
 * result, sets the label's sign bit and re-enters animateTo with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation53 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FloatAnimationState owner;

   public SuspendContinuation53(FloatAnimationState owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells animateTo that this is a resume, so it continues from its saved label
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.animateTo(0.0F, this);
   }
}
