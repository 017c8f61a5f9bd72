/*
 * Adapts a CallConnection to EndpointChannels. The constructor turns the three buffers of a
 * ChannelBuffers into flows, which the getters return, and keeps the error sink and coroutine
 * context. The write operations (video state, events, disconnect) act on the call directly and
 * return their result right away, without passing through the continuation or frame arguments.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.telecom.DisconnectCause;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallStateHolder implements EndpointChannels {
    public final Flow audioStateFlow;
    public final CallConnection call;
    public final CoroutineContext clock;
    public final ErrorSink eventSink;
    public final Flow videoStateFlow;
    public final Flow callStateFlow;

    public CallStateHolder(CallConnection callState, ChannelBuffers buffers, ErrorSink events, CoroutineContext clock) {
        // These getClass() calls make a null buffers, events or clock fail at once with a
        // NullPointerException; callState is not checked.
        buffers.getClass();
        events.getClass();
        clock.getClass();
        this.call = callState;
        this.eventSink = events;
        this.clock = clock;
        // Mapping order: buffers.first feeds audio, buffers.second feeds video and buffers.third
        // feeds call state.
        this.audioStateFlow = ColorPalettes.toFlow(buffers.first);
        this.videoStateFlow = ColorPalettes.toFlow(buffers.second);
        this.callStateFlow = ColorPalettes.toFlow(buffers.third);
    }

    @Override
    public Flow getCallStateFlow() {
        return this.callStateFlow;
    }

    @Override
    public Flow getAudioStateFlow() {
        return this.audioStateFlow;
    }

    @Override
    public Flow getVideoStateFlow() {
        return this.videoStateFlow;
    }

    @Override
    public CoroutineContext getClock() {
        return this.clock;
    }

    @Override
    public Object setVideoState(int videoState, VideoStateFrame frame) {
        String tag = CallTags.TAG;
        // Pushes the Telecom form of the state to the connection and refreshes it before recording
        // the raw value and notifying the controller's video listener.
        this.call.setVideoState(VideoStates.toTelecom(videoState));
        this.call.refreshState();
        this.call.videoState = videoState;
        this.call.controller.videoListener.onVideoStateChanged(videoState);
        return new CallState();
    }

    @Override
    public Object handleEvent(Endpoint endpoint, EventFrame frame) {
        return this.call.handleEvent(endpoint);
    }

    @Override
    public Object disconnect(DisconnectCause disconnectCause, SuspendContinuation continuation) {
        // The disconnect cause is applied first, and only then is the sink completed with Unit, so
        // the sink completes after the call state has changed.
        CallState newState = this.call.applyDisconnect(disconnectCause);
        this.eventSink.complete(Unit2.INSTANCE);
        return newState;
    }

    @Override
    public Object getState(ContinuationImpl continuation) {
        return this.call.refreshState();
    }
}
