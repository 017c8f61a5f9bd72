package unnamed;

public final class SuspendingCallContinuation2 extends ContinuationImpl2 {
    public int label;
    public DbOpener session;
    public Object result;
    public int resultState;
    public final BotManager owner;

    public SuspendingCallContinuation2(BotManager botManager, ContinuationImpl2 completion) {
        super(completion);
        this.owner = botManager;
    }

    /**
     * Setting the sign bit marks this continuation as resumed, so clearConversation continues from
     * its saved label instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return this.owner.clearConversation(0, this);
    }
}
