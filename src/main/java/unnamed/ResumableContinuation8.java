/*
 * Keeps the state of a suspending call on ContinuationOwner across suspensions. That state is the
 * label, a key and a MutablePreferences. When resumed, invokeSuspend stores the incoming result
 * and calls back into owner.resume with this object, so the owner continues from the saved label.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation8 extends ContinuationImpl {
  public Object result;
  public int label;
  public String key;
  public MutablePreferences step;
  public final ContinuationOwner owner;

  public ResumableContinuation8(ContinuationOwner owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored before the owner runs, so the owner can read the resumed value from this field.
    this.result = result;
    // Sign bit marks the call as resumed before re-entering the owner
    this.label |= Integer.MIN_VALUE;
    return owner.resume(this);
  }
}
