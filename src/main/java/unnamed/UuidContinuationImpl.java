/*
 * Continuation frame for the suspending deleteChild call. When resumed, it stores the result,
 * marks the label and calls deleteChild again with itself, so the call continues from its saved
 * state. The uuid and key fields keep values across the suspension.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuationImpl extends ContinuationImpl {
   public Uuid uuid;
   public DbOpener key;
   public Object result;
   public int label;
   public final ChildrenRepository service;

   public UuidContinuationImpl(ChildrenRepository service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets bit 31 (Integer.MIN_VALUE) of label, so the re-entered deleteChild can tell a
      // resumption from a fresh call.
      this.label |= -2147483648;
      return this.service.deleteChild(null, this);
   }
}
