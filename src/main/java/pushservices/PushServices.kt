package pushservices

import com.garvivel.platform.PlatformServicesException
import unnamed.PushTokenService

/**
 * Where the app finds the platform's push token service: the platform registers a factory for it at
 * the start, and each getService call builds a service from that factory.
 */
object PushServices {

    @Volatile
    private var factory: (() -> PushTokenService)? = null

    @JvmStatic
    fun register(factory: () -> PushTokenService) {
        this.factory = factory
    }

    /** Throws PlatformServicesException (reason Unsupported) when no platform registered a service. */
    @JvmStatic
    @Throws(PlatformServicesException::class)
    fun getService(): PushTokenService = factory?.invoke() ?: throw PlatformServicesException()
}
