package unnamed

import android.content.Context
import com.garvivel.android.messenger.R

/**
 * Where the API websocket connects: the server address setting (R.string.url_api), with its
 * http/https scheme turned into ws/wss, e.g. "https://host/api/" gives "wss://host/api/".
 */
class SettingsSource(private val context: Context) {

    fun websocketUrl(): String {
        val url = context.getString(R.string.url_api)
        return when {
            url.startsWith("https:", ignoreCase = true) -> "wss:" + url.substring("https:".length)
            url.startsWith("http:", ignoreCase = true) -> "ws:" + url.substring("http:".length)
            else -> url
        }
    }
}
