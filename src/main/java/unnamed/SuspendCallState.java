/*
 * Continuation state for a suspending call to wwe.a. Its fields keep values across suspension, and
 * resuming stores the result and calls wwe.a again with this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
  public CallTracker tracker;
  public RepositoryHolder repository;
  public Ref.IntRef counter;
  public LayoutEntry layoutEntry;
  public int index;
  public int count;
  public int limit;
  public float startX;
  public float startY;
  public float scale;
  public Object input;
  public int resultFlags;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    // Sets only the highest bit of resultFlags. The |= keeps every other bit as it was.
    resultFlags |= Integer.MIN_VALUE;
    // This object is passed as the continuation. The other arguments are null and zero.
    return wwe.a(null, 0, 0, null, this);
  }

  public SuspendCallState(Continuation continuation) {
    super(continuation);
  }
}
