/*
 * Runs ArgCalls.call on a CallTarget as a two-argument suspend lambda that never suspends. invoke
 * takes the target and a completion and asks create for a fresh copy holding that target. It then
 * drives the copy's invokeSuspend at once, so the instance invoke is called on only serves as a
 * template. Both variant branches behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ArgCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final String name;
   /**
    * Filled in by create on the copy; invokeSuspend casts it back to CallTarget.
    */
   public Object target;

   public ArgCallContinuation(String name, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.name = name;
   }

   @Override
   public final Object invoke(Object receiver, Object completionArg) {
      int variant = this.variant;
      kotlin.Unit unit = Unit.INSTANCE;
      // The cast happens before create, so a receiver that is not a CallTarget fails with
      // ClassCastException and no copy is made.
      CallTarget target = (CallTarget)receiver;
      Continuation completion = (Continuation)completionArg;
      switch (variant) {
         case 0:
            ArgCallContinuation continuation = (ArgCallContinuation)this.create(target, completion);
            continuation.invokeSuspend(unit);
            return unit;
         default:
            ArgCallContinuation otherContinuation = (ArgCallContinuation)this.create(target, completion);
            otherContinuation.invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Variant 0 is kept; any other value, for example 5, becomes 1 in the copy.
      switch (this.variant) {
         case 0:
            ArgCallContinuation continuation = new ArgCallContinuation(this.name, completion, 0);
            continuation.target = value;
            return continuation;
         default:
            ArgCallContinuation otherContinuation = new ArgCallContinuation(this.name, completion, 1);
            otherContinuation.target = value;
            return otherContinuation;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      kotlin.Unit unit = Unit.INSTANCE;
      String name = this.name;
      CallTarget target = (CallTarget)this.target;
      switch (variant) {
         case 0:
            // Rethrows if a failed Result was delivered; invoke passes Unit, which counts as a
            // success.
            ResultKt.throwOnFailure(result);
            ArgCalls.call(target, name);
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            ArgCalls.call(target, name);
            return unit;
      }
   }
}
