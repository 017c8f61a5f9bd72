package unnamed;

/**
 * Why a platform service call failed: the device can't offer it, it asked to be retried later, or
 * the network failed.
 */
public enum PlatformServicesFailure {
    Unsupported,
    RetryLater,
    Network
}
