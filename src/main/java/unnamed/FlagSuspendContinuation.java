package unnamed;

/**
 * Holds the state of BotManager.startManager, including the refresh flag, across suspension.
 */
public final class FlagSuspendContinuation extends Continuation2 {
    public int label;
    public final BotManager this$0;
    public boolean refresh;
    public Object result;

    public FlagSuspendContinuation(BotManager botManager, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = botManager;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so startManager reads refresh from here rather than from
        // its false argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startManager(false, this);
    }
}
