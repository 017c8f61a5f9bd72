/*
 * Saved coroutine state for a suspending call into SuspendingOperation, keeping the resumed result
 * and a label, and handing itself back to the owner on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for a suspending call on the owner. */
public final class OperationSuspendingContinuation extends ContinuationImpl {
  public final SuspendingOperation owner;
  public Object result;
  public int label;

  public OperationSuspendingContinuation(SuspendingOperation owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit is the Kotlin state-machine marker for a resumed call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.invoke(null, this);
  }
}
