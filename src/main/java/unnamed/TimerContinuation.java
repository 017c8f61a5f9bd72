/*
 * Resume point for TimerSource.record that carries timing fields, a collector and a tag. On resume
 * it stores the result, sets the sign bit of label, and calls record again with two zeros, null
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public final TimerSource owner;
    public long startTime;
    public long endTime;
    public long elapsed;
    public TimerSource collector;
    public String tag;
    public Object result;
    public int label;

    public TimerContinuation(TimerSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.record(0L, 0L, null, this);
    }
}
