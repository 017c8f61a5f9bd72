/*
 * Suspension state for SelectorHolder.handleRequest. ref, result and label persist across
 * suspensions, and invokeSuspend re-enters handleRequest with this object and a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
  public LockFreeRef ref;
  public Object result;
  public int label;
  public final SelectorHolder owner;

  public RequestContinuation(SelectorHolder selectorHolder, ContinuationImpl completion) {
    super(completion);
    this.owner = selectorHolder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.handleRequest(null, this);
  }
}
