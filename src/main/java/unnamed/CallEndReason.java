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
    FatalError;

    CallEndReason() {}
}
