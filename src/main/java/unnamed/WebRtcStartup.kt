package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * WebRTC's one-time start in the process: the lock and the flag [WebRtcInitializer] checks, so
 * PeerConnectionFactory.initialize runs once (AppStartupHelper, the Java copy of this start that no
 * file calls, keeps the same two as initLock and initialized).
 */
object WebRtcState {
    @JvmField
    val mutex = Mutex()

    @JvmField
    @Volatile
    var initialized = false
}

/**
 * The WebRTC field trials to start the library with, as trial name to group; [toString] gives them
 * in WebRTC's "Name/Group/" form. The start before a call uses none (AppStartupHelper makes an empty
 * set too).
 */
class FieldTrials(val trials: Map<String, String> = emptyMap()) {
    override fun toString(): String = trials.entries.joinToString("") { "${it.key}/${it.value}/" }
}

/**
 * Starts WebRTC before a call is made (CallStore.fetchDeviceState, before each answer, join or
 * placed call): PeerConnectionFactory must be initialized before WebRtcSetup builds the call's
 * factory. As AppStartupHelper.initialize: nothing happens once WebRTC is initialized; otherwise
 * [WebRtcInitializer] runs on the main thread with the application context, so the caller's
 * context is not held.
 */
object WebRtcStartup {
    suspend fun initialize(context: Context, config: WebRtcConfig) {
        val trials = FieldTrials()
        if (!WebRtcState.initialized) {
            val applicationContext = context.applicationContext
            withContext(Dispatchers.Main) {
                WebRtcInitializer(config, applicationContext, trials)
            }
        }
    }
}
