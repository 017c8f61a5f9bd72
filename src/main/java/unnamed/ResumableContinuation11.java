/*
 * Continuation object for PopUpCollector.emit; its mutable fields carry emit's progress between
 * suspensions, and invokeSuspend re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumableContinuation11 extends ContinuationImpl {
  public Object result;

  public int label;

  public PopUpEntry pendingFlow;

  public DatabaseHolder pendingCollector;

  public FlowCollector pendingState;

  public final PopUpCollector collector;

  public ResumableContinuation11(PopUpCollector flowCollector, Continuation continuation) {
    super(continuation);
    this.collector = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Setting the sign bit of label marks the next emit call as a resumption of this continuation.
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
