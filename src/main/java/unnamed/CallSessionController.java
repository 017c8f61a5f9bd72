package unnamed;

/**
 * Controls a single active call and exposes its state as flows.
 */
public interface CallSessionController {
    void setVideoEnabled(boolean enabled);
    void setMuted(boolean muted);
    void hangUp();
    MutableStateFlow2 getAudioState();
    RemoteParty getRemoteParty();
    MutableStateFlow2 getVideoState();
    CallStatusFlow getCallStatus();
}
