package unnamed;

import android.content.Context;

import kotlin.uuid.Uuid;

import org.webrtc.SurfaceViewRenderer;

/**
 * State and controls of a single call participant or session, including its identifiers, rendering
 * and mute.
 */
public interface CallConfig {
    boolean isActive();
    
    ValueHolder getStatus();
    
    Uuid getRoomId();
    
    void setMuted(boolean muted);
    
    /**
     * Each call builds a renderer bound to the given context.
     */
    SurfaceViewRenderer createRenderer(Context context);
    
    Uuid getParticipantId();
    
    boolean isScreenSharing();
    
    CallAudioState2 getVideoTrack();
    
    ValueHolder getState();
    
    Uuid getSessionId();
    
    String getLabel();
    
    long getCreationTime();
}
