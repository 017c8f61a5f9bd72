/*
 * Keeps the locals of a suspended LiveValueHolder.awaitValue call, such as two times, an entry and
 * a DbOpener; invokeSuspend saves the result, sets the top bit of label and re-enters awaitValue
 * with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState11 extends ContinuationImpl {
    public long startTime;
    public long endTime;
    public StoredEntry entry;
    public DbOpener database;
    public final LiveValueHolder holder;
    public int label;
    public Object result;

    public ContinuationState11(LiveValueHolder holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return holder.awaitValue(0L, this);
    }
}
