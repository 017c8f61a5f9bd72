/*
 * Saves the state of SocketChannels.openChannel across suspensions, including the channel being
 * opened, its connection, the last result and the label.
 */
package unnamed;

import java.nio.channels.SocketChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocketChannelContinuation extends ContinuationImpl {
    public SocketChannel channel;
    public ChannelConnection scope;
    public Object result;
    public int label;

    public SocketChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumption; openChannel is then re-entered with
        // this frame and null for its other three arguments.
        this.label |= Integer.MIN_VALUE;
        return SocketChannels.openChannel(null, null, null, this);
    }
}
