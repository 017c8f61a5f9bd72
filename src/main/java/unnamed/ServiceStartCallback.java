package unnamed;

import android.telecom.DisconnectCause;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A call's audio-route backend, as the classic call service hands it to the call waiting for the
 * service to start (VoipCallStarter2.onServiceStarted): the routes it offers and the one in use, as
 * flows, and its name (SpeakerRouteController, the speakerphone switch, is "legacy").
 * It is the call's telecom handle on the classic path (ComponentFactory4): each backend makes the
 * call active (activate), puts the connection's audio on it (attach) and reports the mute state
 * the system asks for (stateFlow).
 */
public abstract class ServiceStartCallback implements ComponentFactory4 {
    public abstract Flow routes();

    public abstract Flow currentRoute();

    public abstract String getBackendName();

    /**
     * Releases the backend when the call ends, with the cause the telecom backend (EndpointSelector.
     * switchTo) passes on; the classic backend only restores the audio mode. A suspend function in
     * its explicit-continuation form.
     */
    public abstract Object stop(DisconnectCause cause, Continuation continuation);

    /** Switches the call's audio to the given route (suspend, explicit-continuation form). */
    public abstract Object setRoute(CallEndpoint route, Continuation continuation);

    /** ComponentFactory4's name for the routes the backend offers. */
    @Override
    public final Flow getFlow() {
        return routes();
    }

    /** ComponentFactory4's name for the route in use. */
    @Override
    public final Flow getSharedFlow() {
        return currentRoute();
    }

    /** ComponentFactory4's name for the backend name. */
    @Override
    public final String getName() {
        return getBackendName();
    }

    /**
     * Outside telecom's call control an incoming call is answered the same way for audio and
     * video: by making it active.
     */
    @Override
    public final Object activate(boolean isVideo, Continuation continuation) {
        return activate(continuation);
    }

    /** Starting the call failed: the backend is released with an error cause. */
    @Override
    public final Object onError(Throwable cause, Continuation continuation) {
        return stop(new DisconnectCause(DisconnectCause.ERROR), continuation);
    }
}
