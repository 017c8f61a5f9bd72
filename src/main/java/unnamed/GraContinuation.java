/*
 * Continuation for a suspending call in GestureRouter. invokeSuspend stores the result, sets the
 * top bit of state, and re-enters router.resume with this object so resume can read both.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GraContinuation extends ContinuationImpl {
  public CallbackHolder label;
  public MatrixUtils value;
  public Object result;
  public int state;
  public final  GestureRouter router;

  public GraContinuation(GestureRouter gestureRouter, ContinuationImpl completion) {
    super(completion);
    this.router = gestureRouter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.router.resume(null, this);
  }
}
