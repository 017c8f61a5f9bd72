/*
 * Controls one call session: it toggles video and mute, hangs up, and exposes audio, video, peer
 * and status as flows.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

public interface CallSessionController {
    void setVideoEnabled(boolean enabled);
    void setMuted(boolean muted);
    void hangUp();
    MutableSharedFlow getAudioState();
    Flow getRemoteParty();
    MutableSharedFlow getVideoState();
    Flow getCallStatus();
}
