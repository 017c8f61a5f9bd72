/*
 * Holds the state of a suspended ServerBotUpdater.request call: the saved locals between
 * suspension points, and, on resume, the stored result before request is re-entered with this
 * object.
 */
package unnamed;

import com.garvivel.messenger.bots.server.ServerBotUpdater;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BotUpdaterContinuation extends ContinuationImpl {
    public DbOpener botRepository;
    public ItemList botState;
    public ServerBotUpdater botUpdater;
    public Object result;
    public int labelBits;
    public final ServerBotUpdater serverUpdater;

    public BotUpdaterContinuation(ServerBotUpdater updater, ContinuationImpl continuation) {
        super(continuation);
        this.serverUpdater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resumption, so request continues with this continuation
        // instead of starting a new one.
        this.labelBits |= 0x80000000;
        return serverUpdater.request(this);
    }
}
