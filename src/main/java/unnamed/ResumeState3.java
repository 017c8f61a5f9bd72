/*
 * Continuation frame for StreamSessions.run. On resume it stores the result, sets the highest bit
 * of resultFlags and calls run with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState3 extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public StreamSession session;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return StreamSessions.run(null, this);
   }

   public ResumeState3(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
   }
}
