/*
 * Keeps device resources in step with a VoIP call's state. A flow collector hands each emitted
 * state to collectLocks, which works on fields shared in VoipDeviceLocks. While the app runs the
 * call itself, it holds wifi and websocket locks, a screen wake lock while an incoming call rings,
 * and a proximity lock while audio stays on the earpiece. It also attaches or detaches ringback
 * and starts or stops the incoming notification. The held flags and null checks make repeated
 * emissions of the same state acquire nothing twice.
 */
package unnamed

import android.media.AudioManager
import android.os.PowerManager
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.minutes

// Mode 0 follows the call state for the device locks, mode 1 resolves the items of each emitted resolver.
class VoipResourceController(
    private val mode: Int,
    private val target: Any?,
    private val argument: Any?
) : FlowCollector<Any?> {
    /**
     * Only mode 0 is handled, and any other mode throws on its first emission. The casts throw if
     * target, value or argument have other types.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> (target as VoipDeviceLocks).collectLocks(value as CallState, argument as VoipCall)
            else -> throw IllegalStateException("VoipResourceController kind $mode")
        }
    }
}

suspend fun VoipDeviceLocks.collectLocks(state: CallState, call: VoipCall) {
    // A telecom-managed state releases everything through releaseLocks and returns early, skipping
    // the screen, proximity, ringback and notification steps.
    if(state is TelecomCallState) {
        releaseLocks()
        return
    }
    if(!wifiLockHeld) {
        if(AppLog.isLoggable(4, "voip.device")) AppLog.log(4, "voip.device", "acquire wifi lock", null)
        wifiLock?.acquire()
        // The flag is set even when wifiLock is null, so later states make no further attempt.
        wifiLockHeld = true
    }
    if(!websocketLockHeld) {
        if(AppLog.isLoggable(4, "voip.device")) AppLog.log(4, "voip.device", "acquire websocket lock", null)
        lockManager.acquireWebSocketLock()
        websocketLockHeld = true
    }
    when(state) {
        is IncomingCallState -> {
            // Created once per ringing period. ACQUIRE_CAUSES_WAKEUP turns the screen on, and the
            // timeout taken from the ringing timeout lets the lock lapse on its own.
            if(screenWakeLock == null) {
                if(AppLog.isLoggable(4, "voip.device")) AppLog.log(4, "voip.device", "create screen lock", null)

                val powerManager = context.getSystemService(PowerManager::class.java)
                screenWakeLock = if(powerManager != null) {
                    try {
                        powerManager.newWakeLock(
                            @Suppress("DEPRECATION")
                            PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "garvivel:voip:ringing"
                        ).apply {
                            acquire(Dispatchers4.toMillis(CallNotifications.RINGING_TIMEOUT))
                        }
                    }catch(t: Throwable) {
                        // A failure leaves the field null, so the next incoming emission tries
                        // again.
                        null
                    }
                }else null
            }
        }
        else -> {
            // Any state other than incoming drops the ringing screen lock.
            releaseScreenLock()
        }
    }
    when(state) {
        is HoldCallState, is RingingCallState, is ConnectedCallState -> {
            // Audio routed off the earpiece drops the proximity lock. Otherwise one is made on
            // first need with a timeout of 30 minutes, which is 1,800,000 ms.
            if(call.deviceAudioReady) {
                releaseProximityLock()
            }else {
                if(proximityWakeLock == null) {
                    if(AppLog.isLoggable(4, "voip.device")) AppLog.log(4, "voip.device", "create proximity lock", null)

                    val powerManager = context.getSystemService(PowerManager::class.java)
                    proximityWakeLock = if(powerManager != null) {
                        try {
                            powerManager.newWakeLock(
                                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                                "garvivel:voip:incall"
                            ).apply {
                                acquire(30.minutes.inWholeMilliseconds)
                            }
                        }catch(t: Throwable) {
                            null
                        }
                    }else null
                }
            }
        }
        else -> {
            // Incoming and other states never hold the proximity lock.
            releaseProximityLock()
        }
    }

    if(state is HoldCallState) {
        ringback.value.attach()
    }else {
        ringback.value.detach()
    }
    // Incoming states refresh the notification with the current call, and every other state stops
    // the notifier.
    if(state is IncomingCallState) {
        updateIncomingNotification(call)
    }else {
        notifier.stop()
    }
}

/**
 * Whether the call's audio has left the earpiece (speakerphone, Bluetooth or a wired headset), as
 * the device's audio manager reports the route: then the phone is not held to the ear and the
 * proximity lock that turns the screen off is not needed.
 */
@Suppress("DEPRECATION")
private val VoipCall.deviceAudioReady: Boolean
    get() {
        // Without an AudioManager the route counts as earpiece, so the proximity lock is kept.
        val audioManager = context.getSystemService(AudioManager::class.java) ?: return false
        return audioManager.isSpeakerphoneOn || audioManager.isBluetoothScoOn || audioManager.isWiredHeadsetOn
    }
