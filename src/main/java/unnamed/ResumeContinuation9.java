/*
 * Continuation frame for Actions.perform. Its fields hold perform's saved values across
 * suspension, and resuming calls perform again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
    public int I$2;
    public Object result;
    public int label;
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public ItemCollector L$7;
    public ContinuationValue L$8;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public final Actions this$0;

    public ResumeContinuation9(Actions actions, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = actions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first, so perform can read it through this frame when
        // re-entered.
        this.result = obj;
        // Setting the top bit of label marks the next perform call as a resumption rather than a
        // fresh start, as the Kotlin coroutine convention expects.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, null, null, null, null, null, null, null, this);
    }
}
