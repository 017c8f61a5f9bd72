/*
 * An Android service that runs voice and video calls from start intents: it reads a call id from
 * the intent, looks the call up in voipManager and returns whether the intent is finished. Missing
 * or terminated calls finish at once, after the service has posted a foreground notification on
 * Android O and later. Outgoing (request 1) and incoming (request 2) calls put the service in the
 * foreground, attach an audio controller and hand the call to handleCall in a coroutine. onCreate
 * starts the websocket, and onDestroy stops it and releases the wake locks, audio focus and
 * notifier state.
 */
package com.garvivel.messenger.voip.service

import android.app.Notification
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager


import audio.AudioController
import audio.NoAudioController

import c3.g_2
import c3.h_2

import java.util.UUID

import kotlinx.coroutines.launch

import ml.e0_2

import org.webrtc.audio.c_2

import q1.i_2

import voipcall.TerminatedState
import voipcall.VoIPManager
import voipcall.createCallNotification
import voipcall.createIncomingCallNotification
import voipcall.newScreenWakeLock

import voipservice.BaseIntentService
import voipservice.CallNotifier
import voipservice.handleCall

import websocket.WebSocket

import y.l_2

import y9.b2_2

class VoIPService: BaseIntentService(1) {

    companion object {
        @JvmField
        var currentCallId: UUID? = null

        @JvmStatic
        fun initScreenWakeLock(service: VoIPService) {
            // Keeps the first lock if one exists; if the lookup yields null, the field stays null
            // and a later call tries again.
            if (service.screenWakeLock != null) return
            service.screenWakeLock = i_2.e(service, PowerManager::class.java)?.let { newScreenWakeLock(it) }
        }
    }

    /**
     * Both must be assigned before onCreate runs, because onCreate starts the websocket and
     * handleIntent reads voipManager.
     */
    lateinit var voipManager: VoIPManager
    lateinit var websocket: WebSocket

    private var serviceWakeLock: PowerManager.WakeLock? = null
    private var screenWakeLock: PowerManager.WakeLock? = null
    /**
     * Set once any foreground notification is posted and never cleared here, so the placeholder
     * start below happens at most once.
     */
    private var isForeground: Boolean = false
    private var audioFocusState: g_2? = null

    private val cleanupTask = l_2(this, 22)

    /** @return done */
    override suspend fun handleIntent(intent: Intent, id: Int): Boolean {
        // From API 33 the typed overload is used; older releases use a safe cast, so a non-UUID
        // extra gives a null id.
        val callId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("voip.call.id", UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("voip.call.id") as? UUID
        }
        val call = callId?.let { voipManager.getCall(it) }
        if(call == null || call.state.value is TerminatedState) {

            // On O and later the service still posts a notification before it finishes, even when
            // there is nothing to run.
            if(!isForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (call == null) {
                    yj.l_2.b().c("VoIP+service", "[$id] no call in intent")
                } else {
                    yj.l_2.b().c("VoIP+service", "[$id] start foreground (dummy)")
                }
                startForegroundNotification(createCallNotification(this, call), false)
                e0_2.m(this)
            }

            // Returns true, which marks the intent done, and only logs when a call was found.
            return true.apply {
                if (call != null) {
                    yj.l_2.b().c("VoIP+service", "[$id] on handle intent on terminated call: ${call.id}")
                }
            }
        }

        // An intent without a request extra reads as 0 and falls through to the unsupported
        // branch.
        return when(intent.getIntExtra("request", 0)) {

            1 -> {
                yj.l_2.b().c("VoIP+service", "[$id] on place call: ${call.id} (start foreground)")
                startForegroundNotification(createCallNotification(this, call), call.isVideo)
                voipManager.setAudioController(
                    call.id,
                    i_2.e(this, AudioManager::class.java)?.let { AudioController(this, it) }
                        ?: NoAudioController()
                )
                // The call runs in the service's coroutine scope with false for an outgoing call;
                // returning false keeps the intent open while the call runs.
                launch { handleCall(call, this@VoIPService, id, false) }
                false
            }

            2 -> {
                yj.l_2.b().c("VoIP+service", "[$id] on incoming call: ${call.id} (start foreground)")
                startForegroundNotification(createIncomingCallNotification(this, call), call.isVideo)
                voipManager.setAudioController(
                    call.id,
                    i_2.e(this, AudioManager::class.java)?.let { AudioController(this, it) }
                        ?: NoAudioController()
                )
                // true marks the call as incoming for handleCall.
                launch { handleCall(call, this@VoIPService, id, true) }
                false
            }

            else -> true.apply {
                yj.l_2.b().c("VoIP+service", "[$id] unsupported action: ${call.id}")
            }

        }
    }

    private fun abandonAudioFocus() {
        val audioManager = i_2
            .e(this, AudioManager::class.java) ?: return
        val audio = audioFocusState
        if(audio != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O the stored f is released as an AudioFocusRequest; older releases release
                // b through the deprecated API.
                val audioFocusRequest = audio.f as AudioFocusRequest
                h_2.a(audioManager, audioFocusRequest)
            } else {
                @Suppress("DEPRECATION")
                audioManager.abandonAudioFocus(audio.b)
            }
        }
        audioFocusState = null
    }

    /**
     * Created on first use, which is the cancel in releaseResources.
     */
    private val notifier by lazy { CallNotifier(this) }

    /**
     * Callers pass call.isVideo as abandon, so on R and later a video call also gets the camera
     * type; below R, notification id 4660 is used without a type.
     */
    private fun startForegroundNotification(notification: Notification, abandon: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 192 adds the camera type to the microphone type (128)
            c_2.v(this, notification, if(abandon) 192 else 128)
        } else {
            startForeground(4660, notification)
        }
        isForeground = true
    }

    private fun releaseResources() {
        // runCatching swallows failures such as releasing a lock that is no longer held.
        runCatching {
            serviceWakeLock?.release()
        }
        serviceWakeLock = null
        notifier.cancel()
        cleanupTask.s()
    }

    override fun onCreate() {
        super.onCreate()
        b2_2.q().g("[service] on create")
        // Started before any intent is handled, so calls can use the connection.
        websocket.start()
    }

    /**
     * The websocket, locks and audio focus are released before super.onDestroy, which runs last.
     */
    override fun onDestroy() {
        b2_2.q().g("[service] on destroy")
        websocket.stop()
        runCatching {
            screenWakeLock?.release()
        }
        screenWakeLock = null
        runCatching {
            serviceWakeLock?.release()
        }
        serviceWakeLock = null
        abandonAudioFocus()
        releaseResources()
        super.onDestroy()
    }

}
