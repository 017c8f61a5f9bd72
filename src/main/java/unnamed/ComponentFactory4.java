package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Loading, creating, requesting and binding a component; the Object returns come from suspending
 * calls.
 *
 * The call's telecom handle: what starting the call service hands back (ColorIconFactory.
 * startCallService: EndpointSelector on the telecom path, the classic service's
 * ServiceStartCallback otherwise), carried in CallContext.audio (CallInfoBuilder). The calls make
 * it active, put the connection's audio on it, follow the mute state the system asks for and
 * tell it when starting failed. The members nothing calls stand in ComponentFactory4SetAside.
 */
public interface ComponentFactory4 {

    Flow getFlow();

    Flow getSharedFlow();

    String getName();

    /**
     * Answers an incoming call as a video (isVideo) or audio call and makes it active (suspend):
     * the androidx.core.telecom.CallControlResult the platform reports.
     */
    Object activate(boolean isVideo, Continuation continuation);

    /** Makes a placed call active once the peer accepted (suspend): a CallControlResult. */
    Object activate(Continuation continuation);

    /**
     * Puts the connection's (WebRtcConnection) audio on this backend for as long as the call
     * lasts (suspend; the calls launch it in the call's scope).
     */
    Object attach(Object connection, Continuation continuation);

    /** Moves the call's audio to the given route, one of getFlow's (suspend; the speaker button's switch). */
    Object setRoute(CallEndpoint route, Continuation continuation);

    /** The mute state the system asks for (true: muted), as a flow of Booleans. */
    Flow stateFlow();

    /** Told that starting the call on this component failed with cause (VoipCall.reportFailure). */
    Object onError(Throwable cause, kotlin.coroutines.Continuation continuation);
}
