package unnamed;

import android.view.View;

import kotlin.uuid.Uuid;

/**
 * The start and stop actions a call screen (ScreenStateFragment.bindState) gives its binder for the
 * call's state; the binder puts them on its accept and hang-up buttons (FilterFactory.addStartAction,
 * addStopAction). The screen's call store (its view model's callRepository) carries them out:
 * <ul>
 * <li>1 and 3, the start action of a ringing or incoming call: accept it;</li>
 * <li>2 and 4, the stop action of a ringing or incoming call: decline it;</li>
 * <li>0 and 5, the stop action of a call on hold or under way: hang up (the call is ended and
 * dropped from the store).</li>
 * </ul>
 */
public final class ScreenAction implements View.OnClickListener {
    public final ScreenStateFragment fragment;
    public final CallConfig session;
    public final int kind;

    public ScreenAction(ScreenStateFragment fragment, CallConfig session, int kind) {
        this.fragment = fragment;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CallStore store = fragment.getCallViewModel().callRepository;
        Uuid callId = session.getCallId();
        switch (kind) {
            case 1:
            case 3:
                store.forwardEvent(callId, CallAction.Accept);
                return;
            case 2:
            case 4:
                store.forwardEvent(callId, CallAction.Decline);
                return;
            case 0:
            case 5:
                store.destroyCall(callId);
                return;
            default:
                throw new IllegalStateException("ScreenAction kind " + kind);
        }
    }
}
