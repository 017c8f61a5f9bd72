/*
 * Saved frame for a coroutine: its fields keep values between suspension points, and invokeSuspend
 * re-enters the owner's resume with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation state of a suspending call that resumes through SuspendOwner.resume. */
public final class ResultContinuation3 extends ContinuationImpl {

  public int label;
  public final SuspendOwner owner;
  public Object result;
  public StateBox state;
  public int count;
  public List items;
  public int index;

  public ResultContinuation3(SuspendOwner owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label and leaves the lower 31 bits as they were.
    label = label | 0x80000000;
    return owner.resume(this);
  }
}
