package unnamed;

/**
 * Single-method callback taking a pending call and its continuation.
 */
public interface SuspendAction5 {
    Object invoke(PendingCall pendingCall, ht3 continuation);
}
