/*
 * Suspend lambda that opens a data channel labelled messenger.v1 on a WebRTC peer connection and
 * registers its wrapper in the connection's channel map. invoke builds a fresh instance bound to
 * the given continuation through create and runs invokeSuspend on it at once. invokeSuspend has no
 * suspension points, so the whole creation finishes within that single call and returns the
 * wrapper, or throws.
 */
package unnamed;

import com.garvivel.messenger.webrtc.WebRtcException;

import java.util.HashMap;
import java.util.Objects;

import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class DataChannelCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebRtcConnection peer;
    public final FlushEventsAction config;

    public DataChannelCreator(WebRtcConnection peer, FlushEventsAction config, Continuation cont) {
        super(2, cont);
        this.peer = peer;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DataChannelCreator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataChannelCreator(this.peer, this.config, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            HashMap map;
            ResultKt.throwOnFailure(obj);
            WebRtcConnection webRtc = this.peer;
            map = webRtc.getRemoteStreams();
            // Only one channel per label is allowed: if the map already holds messenger.v1, a
            // WebRtcException is thrown before anything is created on the peer connection.
            if (map.containsKey("messenger.v1")) {
                throw new WebRtcException("A data channel with this label already exists", null);
            }
            PeerConnection peerConnection = webRtc.getPeerConnection();
            DataChannel.Init init = new DataChannel.Init();
            // config must fill in the Init options before createDataChannel reads them, so this
            // call has to come first.
            this.config.invoke(init);
            DataChannel createDataChannel = peerConnection.createDataChannel("messenger.v1", init);
            Objects.requireNonNull(createDataChannel);
            DataChannelWrapper dataChannelWrapper = new DataChannelWrapper(webRtc, "messenger.v1", createDataChannel);
            // The wrapper goes into the map before publishRemoteStreams runs, so whatever is
            // published already contains the new channel.
            map.put("messenger.v1", dataChannelWrapper);
            webRtc.publishRemoteStreams();
            return dataChannelWrapper;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
