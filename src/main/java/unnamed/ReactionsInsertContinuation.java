/*
 * Holds the state of a suspended ReactionDao.insertReactions call. The L$, J$ and I$ fields keep
 * locals across suspension, and label marks the resume point. invokeSuspend stores the result and
 * calls insertReactions again, passing this object as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionsInsertContinuation extends ContinuationImpl {
   public final ReactionDao this$0;
   public ReactionDao L$0;
   public Map L$1;
   public Iterator L$2;
   public String L$3;
   public Object[] L$4;
   public long J$0;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;

   public ReactionsInsertContinuation(ReactionDao owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // OR with Integer.MIN_VALUE sets the top bit and leaves the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return ReactionDao.insertReactions(this.this$0, 0L, null, this);
   }
}
