/*
 * Holds the state of BotManager.startManager across suspension, including the refresh flag. On
 * resume it stores the result, marks label with the sign bit and re-enters that method.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagSuspendContinuation extends ContinuationImpl {
    public int label;
    public final BotManager this$0;
    public boolean refresh;
    public Object result;

    public FlagSuspendContinuation(BotManager botManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = botManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startManager(false, this);
    }
}
