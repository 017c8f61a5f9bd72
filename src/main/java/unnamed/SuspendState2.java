/*
 * Continuation frame for RequestQueue5.process. On resume it stores the result, sets the highest
 * bit of resultFlags and calls process with two nulls and itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState2 extends ContinuationImpl {
   public Serializable savedValue;
   public Iterator iterator;
   public Object result;
   public int resultFlags;
   public final RequestQueue5 owner;

   public SuspendState2(RequestQueue5 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
