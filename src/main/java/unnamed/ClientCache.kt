package unnamed

import android.content.Context

object ClientCache {
    @JvmField
    var cachedClient: Client? = null

    @JvmField
    var cachedFlag: Boolean? = null

    @JvmField
    var cachedFlagOverride: Boolean? = null

    @JvmField
    var factory: ClientFactory = DefaultClientFactory()

    @JvmStatic
    fun getClient(context: Context): Client {
        val client = cachedClient
        if (client == null) {
            // There is no lock, so concurrent first calls may each create a client and the last
            // write wins.
            return factory.create(context).also { cachedClient = it }
        }
        return client
    }

    @JvmStatic
    suspend fun isEnabled(context: Context): Boolean {
        // cachedFlagOverride doubles as the cache here, so the first check result is kept for
        // later calls; cachedFlag is not read.
        val cached = cachedFlagOverride
        if (cached != null) {
            return cached
        }
        val enabled = factory.checkEnabled(context) as Boolean
        cachedFlagOverride = enabled
        return enabled
    }
}
