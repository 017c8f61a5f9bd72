/*
 * Continuation frame for ReactionDao.loadRange that holds two longs, an int and an object across
 * suspensions, along with the resume result and the label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation3 extends ContinuationImpl {
   public ReactionDao L$0;
   public long J$0;
   public long J$1;
   public int I$0;
   public Object result;
   public int label;
   public final ReactionDao this$0;

   public DelayContinuation3(ReactionDao owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as being resumed as it re-enters loadRange.
      this.label |= Integer.MIN_VALUE;
      return ReactionDao.loadRange(this.this$0, 0L, 0L, 0, this);
   }
}
