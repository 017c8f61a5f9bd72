/*
 * Continuation frame for ActionOwner.performAction that keeps two captured locals, the resume
 * result and the state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation5 extends ContinuationImpl {
   public listener$$inlined$withOuter2 L$0;
   public FutureObserver L$1;
   public Object result;
   public int label;
   public final ActionOwner this$0;

   public ActionContinuation5(ActionOwner owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as being resumed when it is passed back into performAction.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.performAction((listener$$inlined$withOuter2)null, (FutureObserver)null, this);
   }
}
