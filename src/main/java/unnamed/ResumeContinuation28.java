/*
 * A continuation frame for a suspending TaskFlow run; on resume it stores the result and re-enters
 * the body with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation28 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaskFlow coroutineBody;

    public ResumeContinuation28(TaskFlow taskFlow, SuspendFrame continuation) {
        super(continuation);
        this.coroutineBody = taskFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed, so the body continues with this frame
        // and does not allocate another.
        this.label |= Integer.MIN_VALUE;
        return this.coroutineBody.run(null, this);
    }
}
