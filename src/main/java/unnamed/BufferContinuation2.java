package unnamed;

/**
 * Keeps the suspended state of SqlStatementExecutor.execute between resumptions.
 */
public final class BufferContinuation2 extends ContinuationImpl2 {
    public StringBuilder buffer;
    public Object value;
    public int label;
    public TextSource scope;

    public BufferContinuation2(ContinuationImpl2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks resumption; execute ignores the null arguments and reads state from here.
        this.label |= Integer.MIN_VALUE;
        return SqlStatementExecutor.execute(null, null, this);
    }
}
