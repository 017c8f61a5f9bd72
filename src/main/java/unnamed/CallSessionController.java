package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Controls a single active call and exposes its state as flows.
 */
public interface CallSessionController {
    void setVideoEnabled(boolean enabled);
    void setMuted(boolean muted);
    void hangUp();
    MutableSharedFlow getAudioState();
    RemoteParty getRemoteParty();
    MutableSharedFlow getVideoState();
    CallStatusFlow getCallStatus();
}
