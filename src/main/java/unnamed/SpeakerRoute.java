package unnamed;

import com.garvivel.android.messenger.R;

/**
 * One of the two routes of SpeakerRouteController, the classic service's speakerphone switch:
 * kind 1 is the speaker (shown as "speaker"), kind 0 the earpiece, shown without a name like
 * EarpieceAudioRoute.
 */
public final class SpeakerRoute implements CallEndpoint {
    public final SpeakerRouteController controller;
    public final int kind;

    public SpeakerRoute(SpeakerRouteController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final EndpointType getType() {
        return this.kind == 1 ? EndpointType.Speaker : EndpointType.Earpiece;
    }

    @Override
    public final CharSequence getName() {
        return this.kind == 1 ? this.controller.context.getText(R.string.voip_speaker) : "";
    }

    @Override
    public final String toString() {
        return "SpeakerRoute(" + getType() + ')';
    }
}
