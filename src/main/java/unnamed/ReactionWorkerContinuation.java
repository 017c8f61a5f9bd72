/*
 * Continuation object that ReactionWorker.request is handed when it is resumed; it carries the
 * worker, the delivered result, an int label and typed slots for reaction state, item and batch
 * values.
 */
package unnamed;

import com.garvivel.messenger.chats.messages.ReactionWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionWorkerContinuation extends ContinuationImpl {
  public ReactionState L$0;
  public Object L$1;
  public ReactionItem L$2;
  public ReactionState L$3;
  public ReactionBatch L$4;
  public int label;
  public Object result;
  public final ReactionWorker this$0;

  public ReactionWorkerContinuation(ReactionWorker reactionWorker, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = reactionWorker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks label while keeping its lower bits; request is then called again
    // with this same object.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.request(this);
  }
}
