package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by SpeakerRouteController for SPEAKERPHONE_STATE_CHANGED: when the speakerphone is
 * switched outside the app, the controller's current route follows what AudioManager reports.
 */
public final class SpeakerphoneReceiver extends BroadcastReceiver {
    public final SpeakerRouteController controller;

    public SpeakerphoneReceiver(SpeakerRouteController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SpeakerRouteController owner = this.controller;
        owner.stateFlow.setValue(owner.audioManager.isSpeakerphoneOn() ? owner.speakerOnListener : owner.speakerOffListener);
    }
}
