/*
 * Continuation for ChatDao.updateChatMeta; fields keep its values across suspension. invokeSuspend
 * stores the result, sets the high bit of labelBits to mark a resumption, and calls the method
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnContinuation extends ContinuationImpl {
   public long longState;
   public int intState;
   public Long longObjState;
   public Object result;
   public int labelBits;
   public final ChatDao owner;

   public ReturnContinuation(ChatDao owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.updateChatMeta(0L, 0, null, this);
   }
}
