/*
 * The continuation object for AttachmentRepository.prepareAttachment. On resume, invokeSuspend
 * saves the result in value, sets the top bit of state and calls prepareAttachment again. It
 * passes null arguments and carries only this object into the call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackB extends ContinuationImpl {
   public Object value;
   public int state;
   public final AttachmentRepository owner;
   public ImportSource input;
   public CallTracker config;

   public SuspendCallbackB(AttachmentRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Flag bit set before re-entering the suspending call
      this.state |= Integer.MIN_VALUE;
      return this.owner.prepareAttachment(null, null, this);
   }
}
