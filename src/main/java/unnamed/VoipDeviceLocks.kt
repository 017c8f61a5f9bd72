/*
 * Holds the device resources a VoIP call takes (a websocket lock counted in CallSettings, a Wi-Fi
 * lock, screen and proximity wake locks, an audio router, a ringtone notifier and a ringback
 * player) and releases them together. The held flags and nullable wake locks record what this
 * instance owns, so releaseLocks gives back only what was taken, and a repeated call leaves those
 * locks alone. updateIncomingNotification starts the incoming ringtone from the loaded chat
 * ringtone settings.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import unnamed.LogUtils as Log
import unnamed.VibratorHelper as AudioRouter
import unnamed.NotificationChannelType as CallKind

class VoipDeviceLocks(val context: Context, val lockManager: CallSettings, val callSettings: Args3, val scope: kotlinx.coroutines.CoroutineScope) {

    /**
     * Marks that this instance holds one unit of lockManager.websocketLocks, so releaseLocks
     * decrements the shared count only once.
     */
    var websocketLockHeld = false
    var wifiLockHeld = false

    var screenWakeLock : PowerManager.WakeLock? = null
    var proximityWakeLock : PowerManager.WakeLock? = null

    val audioRouter by lazy(LazyThreadSafetyMode.NONE) {
        AudioRouter(context)
    }

    val notifier by lazy(LazyThreadSafetyMode.NONE) {
        RingtonePlayer(context)
    }

    /**
     * The ringback of a placed call, attached while it waits on hold (collectLocks): the process's
     * one RingbackPlayer, which the placed call also plays while the peer rings.
     */
    val ringback = lazy(LazyThreadSafetyMode.NONE) {
        RingbackPlayer.forContext(context)
    }

    /**
     * Null when the Wi-Fi service is missing or is not a WifiManager.
     */
    val wifiLock by lazy(LazyThreadSafetyMode.NONE) {
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "voip")
    }

    var callback : ErrorReportingJob? = null

    fun releaseLocks() {
        notifier.stop()
        // An ended call leaves collectLocks here, before its hold check could detach the ringback.
        if (ringback.isInitialized()) {
            ringback.value.detach()
        }
        audioRouter.releaseLocks()
        releaseProximityLock()

        if (websocketLockHeld) {
            if (Log.isLoggable(4, "voip.device")) {
                Log.println(4, "voip.device", "release websocket lock", null)
            }

            val value = lockManager.websocketLocks.value
            // Throws IllegalStateException if the shared count is already zero, so the count never
            // goes negative.
            check(value > 0)

            if (Log.isLoggable(4, "websocket:api")) {
                val previousValue = lockManager.websocketLocks.value
                val newValue = lockManager.websocketLocks.value - 1
                val message = "releaseWebSocketLock(): $previousValue -> $newValue"

                Log.println(4, "websocket:api", message, null)
            }

            // For example, a count of 2 becomes 1, and this instance no longer holds a share.
            lockManager.websocketLocks.value = lockManager.websocketLocks.value - 1
            websocketLockHeld = false
        }

        if (wifiLockHeld) {
            try {
                if (Log.isLoggable(4, "voip.device")) {
                    Log.println(4, "voip.device", "release wifi lock", null)
                }

                // Skipped when the lock could not be created; any failure is logged, and the flag
                // is still cleared.
                wifiLock?.release()
            } catch (error: Throwable) {
                logWarning("voip.device", error)
            }

            wifiLockHeld = false
        }

        releaseScreenLock()
    }

    fun releaseProximityLock() {
        // A null lock means nothing is held, so a repeated call returns here.
        if (proximityWakeLock == null) {
            return
        }

        try {
            if (Log.isLoggable(4, "voip.device")) {
                Log.println(4, "voip.device", "release proximity lock", null)
            }

            proximityWakeLock?.release()
        } catch (error: Throwable) {
            logWarning("voip.device", error)
        }

        // Cleared even when release threw, so the same lock is never released twice.
        proximityWakeLock = null
    }

    fun releaseScreenLock() {
        if (screenWakeLock == null) {
            return
        }

        try {
            if (Log.isLoggable(4, "voip.device")) {
                Log.println(4, "voip.device", "release screen lock", null)
            }

            screenWakeLock?.release()
        } catch (error: Throwable) {
            logWarning("voip.device", error)
        }

        screenWakeLock = null
    }

    suspend fun updateIncomingNotification(call: VoipCall) {
        // has is true when the VoIPIncoming channel is not blocked, and the notifier is stopped in
        // that case.
        if (callSettings.has(CallKind.VoIPIncoming)) {
            notifier.stop()
        }


        // Leaves a notifier that is already ringing alone instead of restarting it.
        if (notifier.isRinging()) {
            return
        }

        // The sound is picked by the call's ringtone key, and the vibrate setting comes from the
        // same loaded settings.
        val ringtone = ChatRingtones.forContext(context).load()
        val uri = RingtoneUris.resolve(context, ringtone.soundFor(call.ringtoneKey()))

        notifier.start(ringtone.vibrate(), uri)

    }
}

/**
 * Whether the notifier may post on the channel: it is not blocked (by the app-wide switch or, from
 * API 26, a channel at importance 0). Args3's one implementation is AppNotifier.
 */
private fun Args3.has(kind: CallKind): Boolean = !(this as AppNotifier).isChannelBlocked(kind)
