/*
 * Routes call audio through AudioManager between two endpoints, speaker on and speaker off, and
 * publishes the current one as a state flow. activate saves the audio mode and stop restores it.
 * setRoute drives the hardware and publishes what it reads back. setSpeakerphone only publishes a
 * route, but first registers a receiver for speakerphone changes on API 29 and later; stop
 * unregisters that receiver.
 */
package unnamed;

import android.telecom.DisconnectCause;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import androidx.core.telecom.CallControlResult;
import androidx.core.content.ContextCompat;

public final class SpeakerRouteController extends ServiceStartCallback {

    public final Context context;
    public final AudioManager audioManager;

    public final SpeakerRoute speakerOnListener;
    public final SpeakerRoute speakerOffListener;

    /**
     * stop applies this value when it restores the mode. Nothing in the class changes it from
     * true.
     */
    public boolean speakerphoneDefault;
    public final MutableStateFlow stateFlow;
    public final StateFlow routeFlow;

    /**
     * Holds the audio mode from before the first activate, or null. Later activate calls keep it,
     * so they cannot overwrite it with communication mode.
     */
    public Integer savedMode;
    public SpeakerphoneReceiver speakerReceiver;

    public SpeakerRouteController(Context context, AudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.speakerOnListener = new SpeakerRoute(this, 1);
        this.speakerOffListener = new SpeakerRoute(this, 0);
        this.speakerphoneDefault = true;
        // The published route starts on the speaker-on endpoint.
        this.stateFlow = StateFlowFactory.create(this.speakerOnListener);
        this.routeFlow = FlowKt.asStateFlow(stateFlow);
    }

    public final void setSpeakerphone(boolean value) {
        // The receiver is registered at most once, and only on API 29 and later.
        if (this.speakerReceiver == null && Build.VERSION.SDK_INT >= 29) {
            var receiver = new SpeakerphoneReceiver(this);
            var filter = new IntentFilter("android.media.action.SPEAKERPHONE_STATE_CHANGED");
            ContextCompat.registerReceiver(this.context, receiver, filter, null, null, 2);
            this.speakerReceiver = receiver;
        }

        this.stateFlow.setValue(value ? this.speakerOnListener : this.speakerOffListener);
    }

    @Override
    public final Flow routes() {
        List routes = CollectionUtilsKt.listOf(new CallEndpoint[]{this.speakerOnListener, this.speakerOffListener});
        // Both endpoints are offered, speaker on first, through SuspendDispatcher.
        return new SuspendDispatcher(7, routes);
    }

    @Override
    public final Flow currentRoute() {
        return this.routeFlow;
    }

    @Override
    public final String getBackendName() {
        return "legacy";
    }

    @Override
    public final Object stop(DisconnectCause receiver, Continuation continuation) {
        if (this.speakerReceiver != null) {
            try {
                this.context.unregisterReceiver(this.speakerReceiver);
            } catch (Throwable error) {
                int tag = CallNotifications.DEFAULT_FLAGS;
                Log2.d("VoIP", error);
            }

            // The field is cleared in both cases, so a later setSpeakerphone registers again.
            this.speakerReceiver = null;
        }

        if (this.savedMode != null) {
            // savedMode is cleared before the restore, so a second stop restores nothing.
            int tmp = this.savedMode;
            this.savedMode = null;
            android.media.AudioManager audio = this.audioManager;
            // The mode is restored only while it is still 3 (MODE_IN_COMMUNICATION, as set by
            // activate). If the mode has since changed, it is left as it is.
            if (audio.getMode() == 3) {
                audio.setMode(tmp);
                audio.setSpeakerphoneOn(this.speakerphoneDefault);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object setRoute(CallEndpoint receiver, Continuation continuation) {
        boolean isSpeaker = receiver.getType() == EndpointType.Speaker;
        this.audioManager.setSpeakerphoneOn(isSpeaker);
        // The flow publishes the state read back from AudioManager rather than the requested one.
        this.stateFlow.setValue(this.audioManager.isSpeakerphoneOn() ? this.speakerOnListener : this.speakerOffListener);
        return Unit.INSTANCE;
    }

    /**
     * Takes the communication audio mode for the call, keeping the mode in use in savedMode for
     * stop to restore.
     */
    @Override
    public final Object activate(Continuation continuation) {
        if (this.savedMode == null) {
            this.savedMode = this.audioManager.getMode();
        }
        this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        return new CallControlResult.Success();
    }

    /**
     * Applies the route this controller publishes (speaker on at first) to the hardware once the
     * connection's audio flows: setSpeakerphone only publishes a route.
     */
    @Override
    public final Object attach(Object connection, Continuation continuation) {
        return setRoute((CallEndpoint) this.routeFlow.getValue(), continuation);
    }

    /** The classic service gets no mute requests from the system: the flow ends with no value. */
    @Override
    public final Flow stateFlow() {
        return FlowKt.emptyFlow();
    }
}
