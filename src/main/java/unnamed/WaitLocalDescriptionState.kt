package unnamed

import com.garvivel.android.messenger.R

/**
 * The state of a placed one-to-one call once the peer accepted and the local description went
 * out with the join request: the call waits for the peer's answer (remote description). It is an
 * initializing state (the call is still being set up: the call screen shows its message, and
 * registers no actions for it), with the "connecting" message.
 */
val VoipCall.WaitLocalDescriptionState: CallState
    get() = InitializingState(context.getText(R.string.voip_init_connecting))
