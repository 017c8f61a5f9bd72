package unnamed

/**
 * A request handed to [PermissionRequests.request] (CallAccessCheck writes PermissionRequest(2, 8,
 * null)): a plain holder of its three values, which nothing interprets.
 */
class PermissionRequest(@JvmField val first: Int, @JvmField val second: Int, @JvmField val extra: Any?)
