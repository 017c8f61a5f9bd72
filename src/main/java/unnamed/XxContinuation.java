/*
 * Continuation for a suspending call in MappedCollectorFn. invokeSuspend stores the result, sets
 * the top bit of label, and re-enters collector.invokeSuspend with this object so it can read
 * both.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XxContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final  MappedCollectorFn collector;

  public XxContinuation(MappedCollectorFn mappedCollectorFn, Continuation completion) {
    super(completion);
    this.collector = mappedCollectorFn;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.invokeSuspend(null, this);
  }
}
