package unnamed;

import androidx.core.app.Person;

import android.content.Context;

import kotlin.uuid.Uuid;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import org.webrtc.SurfaceViewRenderer;

/**
 * State and controls of a single call participant or session, including its identifiers, rendering
 * and mute.
 */
public interface CallConfig {
    boolean isActive();
    
    /**
     * The call's peers, one entry each, as the base class VoipCall's callers read them.
     */
    StateFlow<List<ListItem>> participants();
    
    Uuid getRoomId();
    
    void setAudioEnabled(boolean enabled);
    
    /**
     * Each call builds a renderer bound to the given context.
     */
    SurfaceViewRenderer createVideoRenderer(Context context);
    
    Uuid getParticipantId();
    
    boolean hasVideo();
    
    Person getNotificationInfo();
    
    StateFlow<CallState> getState();
    
    Uuid getCallId();
    
    String getDisplayName();

    boolean isChatCall();
    
    long getCreationTime();
}
