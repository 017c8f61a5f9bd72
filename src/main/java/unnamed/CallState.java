package unnamed;

/**
 * State of a call, as its session publishes it: InitializingState, IncomingCallState,
 * RingingCallState, HoldCallState, ConnectedCallState, PendingCall, Joining, and once it has ended
 * TelecomCallState (VoipCallState for a one-to-one call). A plain CallState is the result of a
 * call-control request that succeeded without changing the state.
 */
public class CallState {
}
