/*
 * Continuation frame for StateMachine that stores the resumed result and sets the sign bit of
 * labelBits before re-entering owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
  public final StateMachine owner;
  public int labelBits;
  public Object result;
  public Object savedArg;

  public ScopedContinuation(StateMachine owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.resume(this);
  }
}
