/*
 * Coroutine frame for SqlStatementExecutor.execute: invokeSuspend stores the resumed value, sets
 * the label's sign bit to mark a resume and re-enters execute with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferContinuation2 extends ContinuationImpl {
    public StringBuilder buffer;
    public Object value;
    public int label;
    public TextSource scope;

    public BufferContinuation2(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return SqlStatementExecutor.execute(null, null, this);
    }
}
