package unnamed;

import android.telecom.DisconnectCause;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A call's audio-route backend, as the classic call service hands it to the call waiting for the
 * service to start (VoipCallStarter2.onServiceStarted): the routes it offers and the one in use, as
 * flows, and its name (SpeakerRouteController, the speakerphone switch, is "legacy").
 */
public abstract class ServiceStartCallback {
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
}
