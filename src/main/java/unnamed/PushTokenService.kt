package unnamed

import com.garvivel.platform.PlatformServicesException

/** The platform's push messaging token: fetched for registration with the server, or deleted. */
interface PushTokenService {

    /** The current push token; a PlatformServicesException tells whether a retry may help. */
    @Throws(PlatformServicesException::class)
    suspend fun fetchToken(): String

    suspend fun deleteToken()
}
