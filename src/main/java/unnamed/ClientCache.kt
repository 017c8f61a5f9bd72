package unnamed

import android.content.Context
import androidx.emoji2.text.FontRequestEmojiCompatConfig

object ClientCache {
    @JvmField
    var cachedClient: FontRequestEmojiCompatConfig? = null

    @JvmField
    var enabledCache: Boolean? = null

    @JvmField
    var cachedFlagOverride: Boolean? = null

    lateinit var factory: ServiceProvider

    @JvmStatic
    fun getClient(context: Context): FontRequestEmojiCompatConfig? {
        val client = cachedClient
        if (client == null) {
            // There is no lock, so concurrent first calls may each create a client and the last
            // write wins.
            return factory.getEmojiFont(context).also { cachedClient = it }
        }
        return client
    }

    @JvmStatic
    suspend fun isEnabled(context: Context): Boolean {
        // cachedFlagOverride is the cache here, so the first check result is kept for later
        // calls; enabledCache holds the separate isSupported answer.
        val cached = cachedFlagOverride
        if (cached != null) {
            return cached
        }
        val enabled = factory.isAvailable(context) as Boolean
        cachedFlagOverride = enabled
        return enabled
    }
}
