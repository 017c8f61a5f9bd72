/*
 * Keeps the service in the foreground while a call is active, following the call store's pause,
 * start and stop events. The first command launches runService, and later commands are skipped.
 * runService shows a call-in-progress notification, with the caller picture when one is given. On
 * a pause it drops the foreground state when isOnlyActiveId allows. When the event flow ends or
 * fails, it makes sure startForeground was called once, drops the foreground state and calls
 * finishEvent. startForegroundWithType picks the foreground service types from the granted
 * permissions.
 */
package com.garvivel.messenger.voip.telecom.legacy

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Notification
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
import android.os.Build
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.RepositoryHolder as BooleanRef
import unnamed.CallStore as CallManager
import unnamed.ComponentService
import unnamed.CrashReporter
import unnamed.CrashReporter as LevelLogger
import unnamed.WillPause2
import unnamed.WillStart2
import unnamed.WillStop2
import unnamed.beautify
import unnamed.CallNotifications.buildCallInProgressNotification
import androidx.core.content.PermissionChecker.checkSelfPermission as checkAppOpPermission
import unnamed.foregroundServiceTypes
import unnamed.stopForegroundCompat

internal class CallControlOngoingCallService : ComponentService(0) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var voipManager: CallManager
    /**
     * Raised by the first handled command and never cleared in this class, so later commands are
     * only logged and only one runService collection is launched.
     */
    private var isRunning = false

    override fun handleCommand(intent: Intent, startId: Int): Boolean {
        CrashReporter.log(
            "VoIP+OngoingService",
            "[$startId] on handle intent: ${intent.getStringExtra("call.id")}",
        )
        if (isRunning) {
            CrashReporter.log(
                "VoIP+OngoingService",
                "[$startId] skip as already runnning: ${intent.getStringExtra("call.id")}",
            )
            return true
        }
        isRunning = true
        launch {
            runService(startId)
        }
        return false
    }

    private suspend fun runService(startId: Int) {
        // Records whether startForeground has been called during this run; the collector and the
        // finally block both read and set it.
        val foregroundStarted = BooleanRef()
        try {
            // distinctUntilChanged drops repeats of an equal event, and takeWhile ends the
            // collection just before the first WillStop2. collectLatest cancels an event's
            // handling that is still running when a newer event arrives.
            voipManager.observeWhileActive()
                .distinctUntilChanged()
                .takeWhile { it !is WillStop2 }
                .collectLatest { n ->
                    when (n) {
                        WillPause2 -> {
                            // On O and later, a pause before any start still posts a notification
                            // without a picture, so the stop below always follows a
                            // startForeground call. Before O, with no earlier start, the flag
                            // stays false and the stop is skipped.
                            if (!foregroundStarted.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val message = "[$startId] start foreground (dummy)"
                                if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                                    AppLog.log(4, "VoIP+OngoingService", message, null)
                                }
                                LevelLogger.current().log("[VoIP+OngoingService] $message")
                                startForegroundWithType(
                                    startId,
                                    buildCallInProgressNotification(
                                        this@CallControlOngoingCallService,
                                        null,
                                    ),
                                    withCamera = false,
                                )
                                foregroundStarted.value = true
                            }
                            if (foregroundStarted.value && isOnlyActiveId(startId)) {
                                val message = "[$startId] stop foreground"
                                if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                                    AppLog.log(4, "VoIP+OngoingService", message, null)
                                }
                                LevelLogger.current().log("[VoIP+OngoingService] $message")
                                stopForegroundCompat()
                            }
                        }

                        is WillStart2 -> {
                            // A start without a picture returns early when the foreground is
                            // already up and isLatestEvent holds for this start id, so the shown
                            // notification is not replaced. For example, image null, started true
                            // and latest true return early; any other combination posts the
                            // notification again.
                            if (n.image == null &&
                                foregroundStarted.value &&
                                isLatestEvent(startId)
                            ) {
                                return@collectLatest
                            }
                            val message = "[$startId] start foreground (with picture)"
                            if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                                AppLog.log(4, "VoIP+OngoingService", message, null)
                            }
                            LevelLogger.current().log("[VoIP+OngoingService] $message")
                            startForegroundWithType(
                                startId,
                                buildCallInProgressNotification(
                                    this@CallControlOngoingCallService,
                                    n.image,
                                ),
                                n.hasCamera,
                            )
                            foregroundStarted.value = true
                        }

                        // takeWhile ends the flow before any WillStop2 reaches this point, so this
                        // branch does nothing.
                        WillStop2 -> Unit
                    }
                }
        } finally {
            if (!foregroundStarted.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val message = "[$startId] start foreground (dummy)"
                if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                    AppLog.log(4, "VoIP+OngoingService", message, null)
                }
                LevelLogger.current().log("[VoIP+OngoingService] $message")
                startForegroundWithType(
                    startId,
                    buildCallInProgressNotification(
                        this@CallControlOngoingCallService,
                        null,
                    ),
                    false,
                )
                foregroundStarted.value = true
            }
            if (foregroundStarted.value && isOnlyActiveId(startId)) {
                val message = "[$startId] stop foreground"
                if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                    AppLog.log(4, "VoIP+OngoingService", message, null)
                }
                LevelLogger.current().log("[VoIP+OngoingService] $message")
                stopForegroundCompat()
            }
            run {
                val message = "[$startId] stop service"
                if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                    AppLog.log(4, "VoIP+OngoingService", message, null)
                }
                LevelLogger.current().log("[VoIP+OngoingService] $message")
                finishEvent(startId)
            }
        }
    }

    /**
     * On R and later, PHONE_CALL is always set, MICROPHONE is added when RECORD_AUDIO is granted,
     * and CAMERA is added when withCamera is true and CAMERA is granted. For example, audio
     * granted, withCamera true and camera denied give MICROPHONE or PHONE_CALL. Below R, the
     * notification is posted without a type.
     */
    private fun startForegroundWithType(
        startId: Int,
        notification: Notification,
        withCamera: Boolean,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var type = 0
            // PermissionChecker also takes the app-op state into account, not only the runtime
            // grant.
            if (checkAppOpPermission(this, RECORD_AUDIO) == PERMISSION_GRANTED) {
                type = type or FOREGROUND_SERVICE_TYPE_MICROPHONE or
                        FOREGROUND_SERVICE_TYPE_PHONE_CALL
            } else {
                type = type or FOREGROUND_SERVICE_TYPE_PHONE_CALL
            }
            if (withCamera) {
                if (checkAppOpPermission(this, CAMERA) == PERMISSION_GRANTED) {
                    type = type or FOREGROUND_SERVICE_TYPE_CAMERA
                }
            }
            val message = "[$startId] forground service type: ${type.beautify(foregroundServiceTypes)}"
            if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
                AppLog.log(4, "VoIP+OngoingService", message, null)
            }
            LevelLogger.current().log("[VoIP+OngoingService] $message")
            // Every call uses the same notification id, so each later start replaces the shown
            // notification instead of adding another.
            startForeground(82721, notification, type)
            return
        }
        startForeground(82721, notification)
    }

    override fun onDestroy() {
        if (AppLog.isLoggable(4, "VoIP+OngoingService")) {
            AppLog.log(4, "VoIP+OngoingService", "service destroyed", null)
        }
        LevelLogger.current().log("[VoIP+OngoingService] service destroyed")
        super.onDestroy()
    }
}
