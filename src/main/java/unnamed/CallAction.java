package unnamed;

/**
 * What the user does with a ringing call, as the call screen's intent carries it (by ordinal,
 * -1 for none) and as it is sent to the call: accept it, stop its ringing, or decline it.
 */
public enum CallAction {
    Accept,
    StopRinging,
    Decline
}
