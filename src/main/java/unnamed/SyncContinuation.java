/*
 * Suspension state for CursorOwner.sync. invokeSuspend saves the resumed result and re-enters sync
 * with this object and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final CursorOwner owner;

  public SyncContinuation(CursorOwner cursorOwner, ContinuationImpl completion) {
    super(completion);
    this.owner = cursorOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.sync(null, this);
  }
}
