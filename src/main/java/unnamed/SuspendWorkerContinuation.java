/*
 * Saves the suspended state of ServerBotRepository.syncBotMessages: chat and repository
 * references, counters, the current bot chat values, the last result and the label.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWorkerContinuation extends ContinuationImpl {
    public ChatMeta2 chatMeta;
    public RepositoryHolder holder;
    public RepositoryHolder secondHolder;
    public int counter;
    public ServerBotChat serverChat;
    public ApiBotChat inputValue;
    public Serializable serializableState;
    public int index;
    public Object result;
    public int label;
    public boolean cancelled;
    public final ServerBotRepository owner;

    public SuspendWorkerContinuation(ServerBotRepository owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; syncBotMessages is re-entered with
        // this frame, a null first argument and false.
        this.label |= Integer.MIN_VALUE;
        return owner.syncBotMessages(null, false, this);
    }
}
