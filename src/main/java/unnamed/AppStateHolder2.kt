/*
 * Reports a combined snapshot of app state as one shared flow. A reachability check (an HTTP
 * request rerun whenever app state or call settings change) is combined with session connection
 * status, settings changes, a system observation and device state. Each combined value is a
 * five-element list in that order. Because combine waits for every input's first value, seeded
 * inputs start as false or null, but no list is emitted until settings and device state have each
 * produced a value.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.coroutines.executeAsync
import okhttp3.internal.closeQuietly

@OptIn(ExperimentalCoroutinesApi::class)
class AppStateHolder2(
    appState: AppStateHolder,
    callSettings: CallSettings,
    settings: SettingsStore,
    val context: Context,
) : ViewModelBase() {
    /**
     * Each emission is the list [reachable, session, preferences, observation, device]; with no
     * replay, a new subscriber waits for the next change.
     */
    val state: SharedFlow<Any?>

    init {
        // Re-checks reachability whenever either input changes.
        val reachability = combine(appState.flow, callSettings.flow()) { first, second -> first to second }
            .distinctUntilChanged()
            .mapLatest { runCatching { fetchWebsite() }.isSuccess }
            .onStart { emit(false) }
        val sessionStatus = SessionRegistry.instance.connection.status.asStateFlow()
            .map { it }
            .distinctUntilChanged()
            .onStart { emit(null) }
        val observed = SystemObserver.from(context).observe { it }
            .onStart { emit(null) }
        val deviceState = DeviceStates.of(context).map { it }
        state = combine(
            reachability,
            sessionStatus,
            settings.changes,
            observed,
            deviceState,
        ) { reachable, session, preferences, observation, device ->
            listOf(reachable, session, preferences, observation, device)
        }
            .conflate()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    /**
     * Only whether the call completes without throwing matters: the response is closed unread, so
     * an HTTP error status still counts as reachable.
     */
    suspend fun fetchWebsite() {
        var url = "https://www.google.fr/"
        // ws: and wss: schemes are rewritten to http: and https: so OkHttp accepts the URL.
        if (url.startsWith("ws:", ignoreCase = true)) {
            url = "http:".plus(url.substring("ws:".length))
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            url = "https:".plus(url.substring("wss:".length))
        }
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).executeAsync().closeQuietly()
    }
}
