package unnamed

/** Whether the platform's services can be used on this device, as PlatformProvider.resolveStatus tells it. */
sealed class BlockDigest2

/** The services are there and up to date. */
object StatusAvailable : BlockDigest2()

/** The services are missing or out of date, and the store can install or update them. */
class StatusResolvable : BlockDigest2()

/** The services are missing and nothing on the device can install them. */
object StatusUnavailable : BlockDigest2()
