/*
 * Continuation frame for a suspending call on SuspendDispatcher. Resuming stores the result, sets
 * the sign bit of label to mark the call as a resumption, and re-enters the dispatcher's invoke
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {

  public Object result;

  public int label;

  public final SuspendDispatcher delegate;

  public SuspendingContinuation4(SuspendDispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.delegate = dispatcher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.delegate.invoke(null, this);
  }
}
