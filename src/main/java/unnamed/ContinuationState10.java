/*
 * Continuation object for a suspending call into StepRunner.execute: its public fields hold
 * locals, arguments, the last result and a stage function, and invokeSuspend re-enters execute
 * with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState10 extends ContinuationImpl {
   public Object local0;
   public Object local1;
   public Object local2;
   public Object local3;
   public Object local4;
   public Object arg0;
   public Object arg1;
   public Object arg2;
   public Object result;
   public Function1 stage;
   public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return StepRunner.execute(null, null, null, null, null, this);
    }

    public ContinuationState10(Continuation completion) {
        super(completion);
    }
}
