/*
 * A suspension frame for AnswerRecorder.recordAnswer that, on resume, stores the result and enters
 * recordAnswer again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation13 extends ContinuationImpl {
   public SurveyQuestion delegate;
   public String key;
   public DbOpener scope;
   public Object result;
   public int label;
   public final AnswerRecorder owner;

   public ResultContinuation13(AnswerRecorder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the new entry as a resumption while the low bits keep the step number.
      // The other arguments are passed as null.
      this.label |= Integer.MIN_VALUE;
      return this.owner.recordAnswer(null, null, this);
   }
}
