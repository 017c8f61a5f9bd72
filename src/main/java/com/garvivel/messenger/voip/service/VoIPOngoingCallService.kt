/*
 * Runs a foreground service that shows the ongoing-call notification once the current user has any
 * waiting call, live call or talk proposal. The first handled intent sets running and launches one
 * coroutine, and later intents are logged and skipped. That coroutine waits for a non-null user,
 * combines the three call lists and shows the notification on the first match only. After that
 * collection finishes, it stops the service entry for each user that has no call.
 */
package com.garvivel.messenger.voip.service

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import calls.VoIPManager

import connection.stringProvider

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch

import logging.AppLogger

import org.webrtc.audio.c_2

import telecom.CoroutineService

class VoIPOngoingCallService : CoroutineService(0) {

    companion object {
        const val initialValue = 0

        fun startForegroundNotification(
            service: VoIPOngoingCallService,
            notification: Notification,
            withVideo: Boolean
        ) {
            // From API level R on, the foreground type mask always includes phone call and
            // microphone, and camera is added only for video calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                var mask = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                if (withVideo) mask = mask or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                c_2.u(service, notification, mask)
            } else {
                service.startForeground(0x4321, notification)
            }
        }
    }

    lateinit var voipManager: VoIPManager
    var running: Boolean = false

    /**
     * The shown code returns true for a skipped intent and false after it launches the work.
     */
    override suspend fun handleIntent(intent: Intent, startId: Int): Boolean {

        AppLogger.shared().info("ongoing call", "[$startId] on handle intent: ${intent.getStringExtra("call.id")}")

        if (running) {
            AppLogger.shared().info("ongoing call", "[$startId] skip as already runnning: ${intent.getStringExtra("call.id")}")
            return true
        }

        this.running = true

        launch {
            val user = voipManager.currentUser
                .filterNotNull()
                .first()

            var notificationShown = false
            combine(
                voipManager.waitingCalls,
                voipManager.liveCalls,
                voipManager.talkProposals
            ) { w, l, t ->
                buildList(w.size + l.size + t.size) {
                    addAll(w)
                    addAll(l)
                    addAll(t)
                }.any { it.account.userId == user.account.userId }
            }
                .collect { exists ->
                    if (exists && !notificationShown) {
                        AppLogger.shared().info("ongoing call", "first call, 'show foreground notification'")

                        voipManager.onNotficationActionEdCallListener = this@VoIPOngoingCallService
                        showGSMService(
                            stringProvider = stringProvider(this@VoIPOngoingCallService),
                            manager = voipManager,
                            account = user.account,
                        )
                        notificationShown = true
                    }
                }

            // onEmpty calls stopGSMService without an id when the user flow completes without
            // emitting.
            voipManager.currentUser.filterNotNull()
                .filter { voipManager.getCall(it.id) == null }
                .onEach { stopGSMService(uuid = it.id) }
                .onEmpty { stopGSMService() }
                .collect()
        }

        return false
    }

    override fun onDestroy() {
        AppLogger.shared().info("ongoing call", "service destroyed")

        super.onDestroy()
    }
}
