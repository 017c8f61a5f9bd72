/*
 * Keeps the progress of ServerBotAck.acknowledgeMessage across suspensions. The bot entity, the
 * ack id and an intermediate result live in these fields so the call can continue after it
 * resumes.
 */
package unnamed;

import com.garvivel.messenger.bots.server.ServerBotAck;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerBotAckContinuation extends ContinuationImpl {
    public Object input;
    public Entity bot;
    public Object result;
    public final ServerBotAck owner;
    public long ackId;
    public int resumeLabel;

    public ServerBotAckContinuation(ServerBotAck serverBotAck, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = serverBotAck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the call as being resumed
        this.resumeLabel |= 0x80000000;
        // The message argument is null; the resumed call continues from the state kept in this
        // continuation.
        return this.owner.acknowledgeMessage(null, this);
    }
}
