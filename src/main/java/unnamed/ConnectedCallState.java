package unnamed;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A call that is connected: the call, the flow that reads its elapsed time each time it is
 * collected, and the media session it runs on (its CallContext). The call screen controls it
 * (CallSessionController): its microphone (VoipCall.audioEnabled), its camera (videoEnabled) and
 * its end.
 */
public final class ConnectedCallState extends CallState implements CallSessionController {
    public final Object call;
    public final Flow elapsed;
    public final Object session;

    public ConnectedCallState(Object call, Flow elapsed, Object session) {
        this.call = call;
        this.elapsed = elapsed;
        this.session = session;
    }

    @Override
    public final void setVideoEnabled(boolean enabled) {
        ((VoipCall) this.call).getVideoEnabled().setValue(enabled);
    }

    /** Mutes or unmutes the call's microphone: its audio state and its connection's audio module. */
    @Override
    public final void setMuted(boolean muted) {
        ((VoipCall) this.call).getAudioEnabled().setValue(!muted);
        CallContextConnectionKt.getConnection((CallContext) this.session).owner().getAudioModule().setMicrophoneMute(muted);
    }

    @Override
    public final void hangUp() {
        VoipCall.terminateCall((VoipCall) this.call);
    }

    /** Whether the microphone is on. */
    @Override
    public final MutableSharedFlow getAudioState() {
        return ((VoipCall) this.call).getAudioEnabled();
    }

    /**
     * The call's own media as the screen's microphone and camera-switch buttons take them: the call
     * starts no camera, so its view model has no camera track.
     */
    @Override
    public final Flow getRemoteParty() {
        return FlowKt.flowOf(new VoipViewModel(null));
    }

    /** Whether the camera is on. */
    @Override
    public final MutableSharedFlow getVideoState() {
        return ((VoipCall) this.call).getVideoEnabled();
    }

    @Override
    public final Flow getCallStatus() {
        return ((VoipCall) this.call).getState();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectedCallState) {
            ConnectedCallState other = (ConnectedCallState) obj;
            return Objects.equals(this.call, other.call) && Objects.equals(this.elapsed, other.elapsed)
                    && Objects.equals(this.session, other.session);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.call, this.elapsed, this.session);
    }

    @Override
    public final String toString() {
        return "Connected(call=" + this.call + ", session=" + this.session + ")";
    }
}
