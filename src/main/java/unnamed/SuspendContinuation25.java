/*
 * Continuation for a suspending call of owner.execute. invokeSuspend stores the resumed result,
 * sets the sign bit of labelBits, and calls execute again with itself, passing null as the first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation25 extends ContinuationImpl {
  public final SuspendingTask owner;
  public int labelBits;
  public Object result;
  public SuspendBlock savedState;
  public SuspendBlock savedArgs;

  public SuspendContinuation25(SuspendingTask owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;

    Object obj = this.owner.execute(null, this);
    return obj;
  }
}
