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
    
    boolean hasVideo();
    
    Person getNotificationInfo();
    
    StateFlow<CallState> getState();
    
    /** The call's own id (the one the call store finds it by). */
    Uuid getCallId();

    /**
     * The server-side VoIP session of the call (the one an incoming call names, or the one the
     * server opened for an outgoing call; null until then).
     */
    Uuid getSessionUuid();
    
    String getDisplayName();

    boolean isChatCall();
    
    long getCreationTime();

    /**
     * The call screen tells the call whether it is showing (VoipAnimationFragment: true in
     * onStart, false in onStop).
     */
    void setForeground(boolean foreground);

    /** Whether nothing can be sent to the call's peers any more (no animation picker then). */
    boolean isReadOnly();
}
