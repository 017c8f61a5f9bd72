package unnamed;

/**
 * Reasons a call ended.
 */
public enum CallEndReason {
    UserLeft,
    Terminate,
    WebRTCError,
    Disconnected,
    RoomDestroyed,
    WebRTCConnectionError,
    WebRTCConfigurationError,
    Cancelled,
    Rejected,
    NoReply,
    InitializationTimeout,
    FatalError,
    /** The account could not be validated for calls. */
    AccountValidation,
    /** A permission the call needs was not granted. */
    Permissions;

    CallEndReason() {}
}
