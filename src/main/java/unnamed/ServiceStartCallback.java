package unnamed;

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
}
